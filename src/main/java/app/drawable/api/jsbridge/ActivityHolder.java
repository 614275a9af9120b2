package app.drawable.api.jsbridge;

import android.os.Handler;
import android.os.Looper;

/** Holds the refresh that ActivityDelayedRefresh runs 100 ms after the last activity change, on the main thread. */
public class ActivityHolder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable refreshRunnable;

    public ActivityHolder(Runnable refreshRunnable) {
        this.refreshRunnable = refreshRunnable;
    }

    public static Handler getHandler(ActivityHolder holder) {
        return holder.handler;
    }

    public static Runnable getRefreshRunnable(ActivityHolder holder) {
        return holder.refreshRunnable;
    }
}
