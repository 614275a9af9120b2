package app.drawable.wrapper;

import android.app.Activity;

/** The name click tracking gives an activity: its class name, or null without one. */
public class ActivityNames {

    public static String getActivityId(Activity activity) {
        return activity == null ? null : activity.getClass().getName();
    }
}
