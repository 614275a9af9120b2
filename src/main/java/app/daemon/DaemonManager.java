package app.daemon;

import app.daemon.receiver.DaemonReceiver;
import app.daemon.receiver.ScreenStateManager;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cyrilin.android.R;
import com.cyrilin.android.bean.WifiItemBean;
import com.cyrilin.android.view.QWWifiMainActivity;

/** Registers the daemon's receivers, keeps the resident notification showing the current Wi-Fi and starts the network timing task. */
public final class DaemonManager {
    public static final String CHANNEL_ID = "daemon";
    public static final int NOTIFICATION_ID = 1001;

    public static void start(Context context) {
        DaemonReceiver receiver = new DaemonReceiver();
        receiver.context = context.getApplicationContext();
        DaemonReceiver.instance = receiver;
        Context app = receiver.context;
        app.registerReceiver(receiver.new NotificationReceiver2(), new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        app.registerReceiver(receiver.new BatteryReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        app.getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), false,
                new DaemonReceiver.BrightnessObserver(new Handler(Looper.getMainLooper())));
        ScreenStateManager.screenReceiver = new ScreenStateManager.ScreenStateReceiver();
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_USER_PRESENT);
        app.registerReceiver(ScreenStateManager.screenReceiver, screen);
        NotificationManagerCompat.from(app).createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_LOW).setName(app.getString(R.string.app_name)).build());
        updateNotification();
        NetworkTimingTask.start(app);
    }

    public static void updateNotification() {
        Context context = DaemonReceiver.instance.context;
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        String ssid = WifiItemBean.create(((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()).getName();
        String text = ssid.isEmpty() ? context.getString(R.string.please_link_wifi) : ssid;
        Intent open = new Intent(context, QWWifiMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
