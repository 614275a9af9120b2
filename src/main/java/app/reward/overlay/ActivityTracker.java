package app.reward.overlay;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    /**
     * Most recently created Activity, held weakly so it can still be collected. It is null before
     * the first creation and after that activity is destroyed, and get() returns null once
     * collected.
     */
    public static WeakReference<Activity> currentActivity;

    /**
     * Takes effect only once registered on the Application.
     */
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.d("a", "onActivityCreated" + activity.getClass().getSimpleName());
            // Matched by simple name only, so a class named BroadActivity in any package is
            // skipped and the previous value stays.
            if (activity.getClass().getSimpleName().equals("BroadActivity")) {
                return;
            }
            // 记录最近创建的 Activity（BroadActivity 除外）
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Log.d("a", "onActivityStarted");

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.d("a", "onActiivtyResumed");

        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.d("a", "onActivityPaused");

        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.d("a", "onActivityStopped");

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Log.d("a", "onActivitySaveInstanceState");

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.d("a", "onAcitivityDestoryed" + activity.getClass().getSimpleName());
            // A destroyed activity is no window for the tip any more.
            if (currentActivity != null && currentActivity.get() == activity) {
                currentActivity = null;
            }

        }
    };

    public static boolean overlayShown;

    /**
     * Top margin of the tip view that OverlayShowTask adds.
     */
    public static int topMarginPx;

}
