/*
 * Runs the sweep task on the main thread between startScan and stopScan. startScan registers for
 * EventBus events, launches the task and arms the timeout, and each device event becomes a
 * one-item batch for the listener. stopScan and finish share the scanning flag. Whichever of the
 * sweep-end event, the timeout or a caller's stop comes first does the teardown, and the later
 * ones return early.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.core.main.device.PingScannerListener;
import app.event.ScanWifiAntiRubNetEvent;
import app.event.WifiAntiRubNetEvent;

import com.cyrilin.android.bean.DeviceItem;
import com.cyrilin.android.bean.WifiAntiRubNetBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the devices of the local network with NetworkScanTask's ping sweep and hands each one to
 * the listener as the sweep reports it; when the sweep ends or the timeout passes, whichever comes
 * first, the scan stops with a last, empty batch.
 */
public class PingScanner {
    public static final int STATE_STOPPED = 0;

    private final Context context;
    private final PingScannerListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NetworkScanTask task;
    /**
     * Milliseconds; startScan reads it when it arms the delay, so a new value applies only to
     * scans started afterwards.
     */
    private int timeout = 10_000;
    private boolean scanning;

    public PingScanner(Context context, PingScannerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setTimeout(int millis) {
        timeout = millis;
    }

    public boolean isScanning() {
        return scanning;
    }

    public void startScan() {
        // A second start during a scan is ignored, so the task and the EventBus registration are
        // never doubled.
        if (scanning) return;
        scanning = true;
        EventBus.getDefault().register(this);
        listener.onScanStarted(this);
        task = new NetworkScanTask(context);
        task.execute();
        handler.postDelayed(this::finish, timeout);
    }

    public void stopScan() {
        if (!scanning) return;
        scanning = false;
        task.cancel();
        // Clears the pending timeout so it cannot fire into a later scan.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        listener.onScanStateChanged(this, STATE_STOPPED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDevice(WifiAntiRubNetEvent event) {
        WifiAntiRubNetBean bean = event.getWifiAntiRubNetBean();
        List<DeviceItem> batch = new ArrayList<>();
        batch.add(new DeviceItem(bean.getIp(), bean.getHostName()));
        listener.onDevicesFound(this, batch);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onState(ScanWifiAntiRubNetEvent event) {
        if (event.getType() == ScanWifiAntiRubNetEvent.TYPE_2) finish();
    }

    private void finish() {
        if (!scanning) return;
        // Stopping first clears the flag, so the empty end batch below is sent at most once per
        // scan.
        stopScan();
        listener.onDevicesFound(this, new ArrayList<>());
    }
}
