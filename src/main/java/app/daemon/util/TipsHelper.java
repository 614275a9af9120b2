/*
 * Posts overlay tasks that show or hide a tip, but only while ActivityTracker holds a current
 * activity whose reference still resolves.
 */
package app.daemon.util;

import app.reward.overlay.ActivityTracker;
import app.reward.overlay.HideTipsTask;
import app.reward.overlay.OverlayShowTask;

import android.os.Handler;
import android.util.Log;

public class TipsHelper {

    /**
     * topMarginPx is stored before the activity check, so it is updated even when no tip is shown.
     */
    public static void showTips(int iconId, String title, String content, int topMarginPx) {
        ActivityTracker.topMarginPx = topMarginPx;
        if (ActivityTracker.currentActivity != null && ActivityTracker.currentActivity.get() != null) {
            Log.d("a", "showTips: " + ActivityTracker.currentActivity.get().getClass().getSimpleName());
            // new Handler() binds to the calling thread's Looper, so the caller's thread must have
            // one; the task runs on a later pass of that loop rather than inline.
            new Handler().post(new OverlayShowTask(iconId, title, content));
        } else {
            Log.e("a", "showTips: mActivity is null");
        }
    }

    public static void showDefaultTips() {
        if (ActivityTracker.currentActivity != null && ActivityTracker.currentActivity.get() != null) {
            Log.d("a", "showTips: " + ActivityTracker.currentActivity.get().getClass().getSimpleName());
            new Handler().post(new HideTipsTask());
        } else {
            Log.e("a", "showTips: mActivity is null");
        }
    }
}
