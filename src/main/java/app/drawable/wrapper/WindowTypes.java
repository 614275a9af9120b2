package app.drawable.wrapper;

import android.view.View;

/** The root view classes of an activity window and of a popup window, looked up by name once. */
public class WindowTypes {
    public static Class<?> MAIN_WINDOW_CLASS;
    public static Class<?> POPUP_WINDOW_CLASS;
    private static boolean loaded;

    public static synchronized void init() {
        if (loaded) return;
        loaded = true;
        MAIN_WINDOW_CLASS = ViewPathUtils.loadFirstClass("com.android.internal.policy.DecorView",
                "com.android.internal.policy.PhoneWindow$DecorView");
        POPUP_WINDOW_CLASS = ViewPathUtils.loadFirstClass("android.widget.PopupWindow$PopupDecorView",
                "android.widget.PopupWindow$PopupViewContainer");
    }

    /** A framework-internal view other than a window root: left out of paths and always counted as shown. */
    public static boolean isSpecialView(View view) {
        init();
        Class<?> type = view.getClass();
        return type.getName().startsWith("com.android.internal.") && type != MAIN_WINDOW_CLASS && type != POPUP_WINDOW_CLASS;
    }
}
