/*
 * Reads the screen width, the system bar heights and the bottom gesture inset, all in pixels. The
 * bar heights come from the platform's own dimen resources, looked up by name.
 */
package app.device;

import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowManager;

/** Screen sizes in pixels. */
public class ScreenInfo {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    /** The bottom gesture inset of the current window (0 before API 30). */
    public static int getBottomInset(Context context) {
        // getCurrentWindowMetrics exists only from API 30, so earlier releases report no inset.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getCurrentWindowMetrics().getWindowInsets()
                .getInsets(WindowInsets.Type.mandatorySystemGestures()).bottom;
    }

    private static int dimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, so a missing resource yields a height of 0
        // instead of an exception.
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
