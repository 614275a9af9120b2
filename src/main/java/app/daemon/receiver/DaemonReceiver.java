/*
 * Groups broadcast and content-observer callbacks that mostly just log; only the notification
 * receiver acts, asking DaemonManager to refresh its notification on every broadcast it gets.
 */
package app.daemon.receiver;

import app.daemon.DaemonManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.BatteryManager;
import android.os.Handler;
import android.util.Log;

/**
 * receiver们的管理器
 */
public class DaemonReceiver {

    public static DaemonReceiver instance;

    public Context context;


    /**
     * Any action triggers the refresh, with no filtering. As a non-static inner class, it needs an
     * enclosing DaemonReceiver instance to be created.
     */
    public class NotificationReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("MORGAN_Daemon", "NotificationBroadcastReceiver: " + intent.getAction());
            DaemonManager.updateNotification();
        }
    }

    /**
     * 电量监控
     */
    public class BatteryReceiver extends BroadcastReceiver {
        /**
         * Per-instance flag: the first delivery after registering is dropped, since
         * ACTION_BATTERY_CHANGED is sticky and hands back the last known state at once.
         */
        public boolean isFirstReceive = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            //避免粘性广播
            if (isFirstReceive) {
                isFirstReceive = false;
                Log.d("DaemonReceiver", "BatteryChangeReceiver: first receive");
                return;
            }

            //仅处理电量变化广播
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                //当前百分比电量计算
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // Integer percent, truncated: level 45 with scale 100 gives 45, and level 3 with
                // scale 4 gives 75. A missing level counts as 0, and a missing scale counts as
                // 100.
                int percentage = level * 100 / scale; //电池当前电量（百分比）

                Log.d("DaemonReceiver", " 当前电量：" + (percentage) + "%");
            }
        }
    }

    /**
     * onChange runs on the given Handler's thread and only logs the change.
     */
    public static class BrightnessObserver extends ContentObserver {

        public BrightnessObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Log.d("DaemonReceiver", "ScreenBrightnessChange onChange: " + selfChange);
        }
    }

}
