/*
 * Builds an explicit Intent for a target activity class and starts it from a Context or, when one
 * is given, a Fragment, optionally finishing the calling Activity. The two plain entry points pass
 * a null fragment to the fragment variants, which do all the work. The result variants also pass a
 * request code, so the caller's onActivityResult receives the reply.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 页面跳转
 */
public class ActivityLauncher {
    public static void startActivity(Context context, Class<?> target, boolean isFinish, Bundle extras) {
        startActivityWithFragment(context, null, target, isFinish, extras);
    }

    public static void startActivityWithFragment(Context context, Fragment fragment, Class<?> target, boolean isFinish, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(context, target);
        boolean isInActivity = context instanceof Activity;
        // Starting an activity from a non-Activity context, such as an Application or Service,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!isInActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (null != extras) {
            intent.putExtras(extras);
        }
        // Here the caller is finished before the start; isFinish has no effect unless the context
        // is an Activity.
        if (isInActivity && isFinish) {
            ((Activity) context).finish();
        }
        if (null != fragment) {
            fragment.startActivity(intent);
        } else {
            context.startActivity(intent);
        }
    }


    public static void startActivityForResult2(Context context, Class<?> target, boolean isFinish, Bundle extras, int requestCode) {
        startActivityForResultWithFragment(context, null, target, isFinish, extras, requestCode);
    }

    public static void startActivityForResultWithFragment(Context context, Fragment fragment, Class<?> target, boolean isFinish, Bundle extras, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, target);
        boolean isInActivity = context instanceof Activity;
        if (!isInActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (null != extras) {
            intent.putExtras(extras);
        }
        if (null != fragment) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            // With no fragment and a non-Activity context, nothing is started, as only Activity
            // and Fragment offer startActivityForResult.
            if (isInActivity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            }
        }
        if (isInActivity && isFinish) {
            ((Activity) context).finish();
        }
    }

}
