/*
 * Watches the app-wide activity lifecycle for one or two activities, held weakly so tracking does
 * not keep them alive. Registration happens in the constructor. After that, a resume of either
 * tracked activity calls the listener from setListener, a pause sets paused, and a destroy drops
 * the listener and unregisters the callbacks. Callers set resumed and finished themselves, and
 * isActive combines resumed with the lifecycle-driven paused flag.
 */
package ad.mediation.gdt.nativead;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityTracker {
    public WeakReference<Activity> activityRef;
    public WeakReference<Activity> secondActivityRef;
    public boolean resumed;
    public boolean paused;
    public boolean finished;
    public ResumeListener resumeListener;

    /**
     * secondActivity is optional; when it is null only the first activity is matched. If activity
     * is null, nothing is registered, because registration reads only the first reference.
     */
    public ActivityTracker(Activity activity, Activity secondActivity) {
        this.resumed = false;
        this.paused = false;
        this.finished = false;
        this.activityRef = new WeakReference<>(activity);
        if (secondActivity != null) {
            this.secondActivityRef = new WeakReference<>(secondActivity);
        }

        this.registerLifecycleCallbacks();
    }

    public boolean isFinished() {
        return this.finished;
    }

    private void registerLifecycleCallbacks() {
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {}

                @Override
                public void onActivityStarted(Activity activity) {}

                @Override
                public void onActivityResumed(Activity activity) {
                    // The outer parentheses group both reference checks before the listener check,
                    // so a resume of either tracked activity fires the listener only while one is
                    // set; with no listener the event is dropped.
                    if ((activityRef != null && activityRef.get() == activity || secondActivityRef != null && secondActivityRef.get() == activity) && resumeListener != null) {
                        resumeListener.onResume();
                    }

                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (activityRef != null && activityRef.get() == activity || secondActivityRef != null && secondActivityRef.get() == activity) {
                        // Nothing in this class sets paused back to false, so once a tracked
                        // activity pauses the flag stays set.
                        paused = true;
                    }

                }

                @Override
                public void onActivityStopped(Activity activity) {}

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // The listener is cleared and the callbacks unregistered only when a tracked
                    // activity is destroyed, so if both references were already cleared, the
                    // callbacks stay registered.
                    if (activityRef != null && activityRef.get() == activity || secondActivityRef != null && secondActivityRef.get() == activity) {
                        resumeListener = null;
                        // Here this is the anonymous callbacks object itself, the same instance
                        // that was registered, so the unregister removes exactly it.
                        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }

                }
            });
        }

    }

    public void setListener(ResumeListener listener) {
        this.resumeListener = listener;
    }

    public void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    public boolean isActive() {
        // True only after a caller has set resumed and a tracked activity has paused:
        // setResumed(true) followed by a pause gives true, while setResumed(true) alone gives
        // false.
        return this.resumed && this.paused;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public interface ResumeListener {
        void onResume();
    }
}
