package app.drawable.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

/**
 * Which list and pager classes click tracking understands here: AndroidX's RecyclerView, ViewPager
 * and SwipeRefreshLayout are on the class path, the support-library ones are not, so no reflection
 * is needed.
 */
public class ViewConfig {
    public static final boolean useCurrentItemIndex = true;
    public static final boolean useCurrentItemIndexLegacy = false;
    public static final boolean hasReflectionSupport = false;
    public static final boolean swipeRefreshEnabled = true;
    public static final boolean swipeRefreshEnabledLegacy = false;
    public static final Class<?> recyclerClass = null;
    public static final Method getChildPositionMethod = null;

    public static boolean isRecyclerView(ViewGroup group) {
        return group instanceof RecyclerView;
    }

    public static boolean isLegacyRecyclerView(ViewGroup group) {
        return false;
    }
}
