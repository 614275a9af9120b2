/*
 * Builds a ViewInfo record that identifies a view for event tracking. collectViewInfo walks from
 * the view up to its window root and picks a window prefix from the root's layout params or class.
 * It then walks back down, adding one class-and-index segment per level, and sends list, pager and
 * recycler positions to a separate list so the path stays stable as items scroll. getViewType, the
 * id tag or resource entry name, and the page registry in PageTracker fill in the other fields.
 * The other static helpers cover visibility tests, Activity lookup through wrapped contexts, class
 * checks that tolerate missing libraries, JSON merging and order-insensitive comparison, quiet
 * closing, and small string and logging checks.
 */
package app.drawable.wrapper;

import app.util.common.CommonUtils;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cyrilin.android.R;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public final class ViewPathUtils {
    public static String lastPath;

    /**
     * Returns null when the view is ignored (checked only if checkIgnored) or when its context has
     * no Activity and its id is blocked. Otherwise the result is built in order: window prefix,
     * root segment, per-level segments, then page name, id name, type, size and tags. Two paths
     * grow side by side: path writes "[-]" for item positions, while indexedPath writes the
     * number.
     */
    public static ViewInfo collectViewInfo(View view, boolean checkIgnored) {
        Activity activity = findActivity(view.getContext());
        // Both rejections run before any hierarchy work, so a rejected view costs only these
        // checks.
        if (activity == null && ViewHelper.isIdBlocked(view.getContext(), ViewHelper.getViewId(view))) {
            return null;
        }
        if (checkIgnored && ViewHelper.isIgnored(view)) {
            return null;
        }
        // The view followed by its ancestors, up to the root of the window
        ArrayList<View> hierarchy = new ArrayList<>(8);
        ViewParent parent = view.getParent();
        hierarchy.add(view);
        // The walk stops at the first parent that is not a ViewGroup, so the target view sits at
        // index 0 and the last entry is the topmost View; a view with no ViewGroup parent gives a
        // one-entry list and is its own root.
        for (; parent instanceof ViewGroup; parent = parent.getParent()) {
            hierarchy.add((ViewGroup) parent);
        }
        int rootIndex = hierarchy.size() - 1;
        View rootView = hierarchy.get(rootIndex);
        // init has to run before MAIN_WINDOW_CLASS and POPUP_WINDOW_CLASS are compared below.
        WindowTypes.init();
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        String path = null;
        // Type thresholds are tested in rising order. 1 is the main window; types below 99 count
        // as dialogs only when the root has the main-window class, and types below 1999 count as
        // popups only with the popup class. Anything else below 2999 is custom. A type that fails
        // its class test falls through to the next band, and a type of 2999 or more leaves path
        // null.
        if (layoutParams instanceof WindowManager.LayoutParams) {
            int windowType = ((WindowManager.LayoutParams) layoutParams).type;
            if (windowType == 1) {
                path = "/MainWindow";
            } else if (windowType < 99 && rootView.getClass() == WindowTypes.MAIN_WINDOW_CLASS) {
                path = "/DialogWindow";
            } else if (windowType < 1999 && rootView.getClass() == WindowTypes.POPUP_WINDOW_CLASS) {
                path = "/PopupWindow";
            } else if (windowType < 2999) {
                path = "/CustomWindow";
            }
        }
        if (path == null) {
            // No window type decided it, so fall back to the class of the root view
            Class<?> rootClass = rootView.getClass();
            if (rootClass == WindowTypes.MAIN_WINDOW_CLASS) {
                path = "/MainWindow";
            } else if (rootClass == WindowTypes.POPUP_WINDOW_CLASS) {
                path = "/PopupWindow";
            } else {
                path = "/CustomWindow";
            }
        }
        boolean labelTagged;
        // Only a root that is not a special view and has no View parent adds its own class segment
        // and label. labelTagged records whether that label came from the view-label tag and is
        // passed to getViewLabel for the levels below.
        if (!WindowTypes.isSpecialView(rootView) && !(rootView.getParent() instanceof View)) {
            path = CommonUtils.buildTwoStringBuilder(path, "/").append(ViewHelper.getSimpleClassName(rootView.getClass()))
                    .toString();
            String rootLabel = ViewHelper.getViewLabel(rootView, false);
            if (rootLabel != null) {
                labelTagged = rootView.getTag(R.id.applog_tag_view_label) != null;
                path = CommonUtils.concatThree(path, "#", rootLabel);
            } else {
                labelTagged = false;
            }
        } else {
            labelTagged = false;
        }
        ArrayList<String> positions;
        String itemName;
        // A root that is not a ViewGroup can only be the target view itself, because every added
        // parent is a ViewGroup, so there are no child levels and no positions.
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            positions = null;
            String indexedPath = path;
            itemName = null;
            // Walks from the child just below the root down to the target at index 0; group always
            // holds the parent of the current child and moves down at the end of each pass.
            for (int i = rootIndex - 1; i >= 0; i--) {
                View child = hierarchy.get(i);
                Object nameTag = child.getTag(R.id.applog_tag_view_name);
                // A view-name tag replaces this level's class-and-index segment and skips the
                // label. path is extended with the tag, while indexedPath is set to this segment
                // alone.
                if (nameTag != null) {
                    indexedPath = CommonUtils.concatObject("/", nameTag);
                    path = path + "/" + nameTag;
                } else {
                    String className = ViewHelper.getSimpleClassName(child.getClass());
                    // The default index is the child's slot in its parent; the branches below
                    // replace it with a data position when the parent is a pager, an adapter view
                    // or a recycler.
                    int index = group.indexOfChild(child);
                    boolean currentItemPager = ViewConfig.useCurrentItemIndex && group instanceof ViewPager;
                    boolean legacyCurrentItemPager = ViewConfig.useCurrentItemIndexLegacy && group instanceof ViewPager;
                    if (currentItemPager) {
                        index = ((ViewPager) group).getCurrentItem();
                    } else if (legacyCurrentItemPager) {
                        index = ((ViewPager) group).getCurrentItem();
                    } else if (group instanceof AdapterView) {
                        // AdapterView children are recycled, so the slot is shifted by the first
                        // visible position: slot 2 with first visible position 40 gives index 42.
                        index = ((AdapterView) group).getFirstVisiblePosition() + index;
                    } else {
                        // A recycler is recognized by the current or legacy RecyclerView check,
                        // or, with reflection support, by being assignable to
                        // ViewConfig.recyclerClass. Only an adapter position of 0 or more replaces
                        // the slot index.
                        boolean recycler = ViewConfig.isRecyclerView(group) || ViewConfig.isLegacyRecyclerView(group)
                                || (ViewConfig.hasReflectionSupport && ViewConfig.recyclerClass.isAssignableFrom(group.getClass()));
                        if (recycler) {
                            int adapterPosition = -1;
                            if (ViewConfig.isRecyclerView(group)) {
                                adapterPosition = ((RecyclerView) group).getChildAdapterPosition(child);
                            } else if (ViewConfig.isLegacyRecyclerView(group)) {
                                // On the legacy type getChildAdapterPosition may be unavailable at
                                // run time, so any throwable falls back to the older
                                // getChildPosition.
                                try {
                                    adapterPosition = ((RecyclerView) group).getChildAdapterPosition(child);
                                } catch (Throwable e) {
                                    adapterPosition = ((RecyclerView) group).getChildPosition(child);
                                }
                            } else if (ViewConfig.hasReflectionSupport) {
                                try {
                                    // The reflective method is invoked only when the class equals
                                    // recyclerClass exactly; subclasses accepted above keep their
                                    // slot index.
                                    if (group.getClass() == ViewConfig.recyclerClass) {
                                        adapterPosition = (Integer) ViewConfig.getChildPositionMethod.invoke(group, child);
                                    }
                                } catch (IllegalAccessException | InvocationTargetException e) {
                                    Logger.logWarning("U SHALL NOT PASS!", e);
                                }
                            }
                            if (adapterPosition >= 0) {
                                index = adapterPosition;
                            }
                        }
                    }
                    // getExpandableListPosition turns the flat index into a packed value, and
                    // packed type 2 is handled as a header or footer row.
                    if (group instanceof ExpandableListView) {
                        ExpandableListView listView = (ExpandableListView) group;
                        long packedPosition = listView.getExpandableListPosition(index);
                        if (ExpandableListView.getPackedPositionType(packedPosition) == 2) {
                            // Header or footer of the expandable list
                            String segment;
                            // Footer indexes are rebased to start at 0: with getCount() of 12 and
                            // 2 footers, flat index 11 becomes 11 - (12 - 2) = 1, giving
                            // "/ELF[1]".
                            if (index < listView.getHeaderViewsCount()) {
                                segment = "/ELH[";
                            } else {
                                index -= listView.getCount() - listView.getFooterViewsCount();
                                segment = "/ELF[";
                            }
                            indexedPath = indexedPath + segment + index + "]/" + className + "[0]";
                            path = path + segment + index + "]/" + className + "[0]";
                        } else {
                            int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
                            int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);
                            // A child row puts both its group and child positions into positions,
                            // while a group row adds only the group position. path gets "[-]"
                            // placeholders and indexedPath keeps the numbers.
                            if (childPosition != -1) {
                                if (positions == null) {
                                    positions = new ArrayList<>(4);
                                }
                                // For group 3, child 0 and simple class name C, path gains
                                // "/ELVG[-]/ELVC[-]/C[0]", indexedPath gains
                                // "/ELVG[3]/ELVC[0]/C[0]", and positions gains "3" then "0".
                                positions.add(String.valueOf(groupPosition));
                                positions.add(String.valueOf(childPosition));
                                path = path + "/ELVG[-]/ELVC[-]/" + className + "[0]";
                                indexedPath = indexedPath + "/ELVG[" + groupPosition + "]/ELVC[" + childPosition + "]/"
                                        + className + "[0]";
                            } else {
                                if (positions == null) {
                                    positions = new ArrayList<>(4);
                                }
                                positions.add(String.valueOf(groupPosition));
                                path = path + "/ELVG[-]/" + className + "[0]";
                                indexedPath = indexedPath + "/ELVG[" + groupPosition + "]/" + className + "[0]";
                            }
                        }
                    } else if (group instanceof AdapterView || ViewConfig.isRecyclerView(group) || currentItemPager
                            || ViewConfig.isLegacyRecyclerView(group) || legacyCurrentItemPager) {
                        // Item positions go to the position list, the path gets a placeholder
                        Object namesTag = group.getTag(R.id.applog_tag_view_path);
                        // The container's view-path tag may hold a list of item names. The index
                        // wraps modulo its size, so with 3 names index 7 picks names.get(1), and
                        // that normalized name later goes to getViewTags; the wrapped index is
                        // also the value stored in positions.
                        if (namesTag instanceof List) {
                            List names = (List) namesTag;
                            if (names.size() > 0) {
                                index %= names.size();
                                itemName = ViewHelper.normalizeName((String) names.get(index));
                            }
                        }
                        if (positions == null) {
                            positions = new ArrayList<>(4);
                        }
                        positions.add(String.valueOf(index));
                        // For an item at adapter position 5 with simple class name C, path gains
                        // "/C[-]", indexedPath gains "/C[5]" and positions gains "5". Nested lists
                        // append in walk order, so outer positions come first.
                        path = path + "/" + className + "[-]";
                        indexedPath = indexedPath + "/" + className + "[" + index + "]";
                    } else if (!(ViewConfig.swipeRefreshEnabled && group instanceof SwipeRefreshLayout)
                            && !(ViewConfig.swipeRefreshEnabledLegacy && group instanceof SwipeRefreshLayout)) {
                        indexedPath = indexedPath + "/" + className + "[" + index + "]";
                        path = path + "/" + className + "[" + index + "]";
                    } else {
                        indexedPath = indexedPath + "/" + className + "[0]";
                        path = path + "/" + className + "[0]";
                    }
                    // A label found here is appended as "#label". Once any label has come from the
                    // label tag, labelTagged stays true for all deeper levels.
                    String label = ViewHelper.getViewLabel(child, labelTagged);
                    if (label != null) {
                        if (child.getTag(R.id.applog_tag_view_label) != null) {
                            labelTagged = true;
                        }
                        indexedPath = CommonUtils.concatThree(indexedPath, "#", label);
                        path = CommonUtils.concatThree(path, "#", label);
                    }
                }
                // Every entry above index 0 was added as a ViewGroup, so this stop is reached only
                // at the target view itself.
                if (!(child instanceof ViewGroup)) {
                    break;
                }
                group = (ViewGroup) child;
            }
        } else {
            itemName = null;
            positions = null;
        }
        int viewId = ViewHelper.getViewId(view);
        String pageName;
        // For a blocked id the page is the tracker's current page, falling back to the Activity
        // class name when that name is empty. activity is non-null here because the
        // blocked-without-Activity case already returned at the top.
        if (ViewHelper.isIdBlocked(view.getContext(), viewId)) {
            PageEvent currentPage = PageTracker.currentPage();
            if (currentPage != null) {
                pageName = currentPage.pageName;
            } else {
                pageName = "";
            }
            if (TextUtils.isEmpty(pageName)) {
                pageName = activity.getClass().getName();
            }
        } else if (PageTracker.pagesById.containsKey(viewId)) {
            LinkedList<PageEvent> pages = (LinkedList) PageTracker.pagesById.get(viewId);
            if (pages != null && !pages.isEmpty()) {
                pageName = pages.getLast().pageName;
            } else {
                pageName = "";
            }
        } else {
            pageName = "";
        }
        int width = view.getWidth();
        int height = view.getHeight();
        String activityId = ActivityNames.getActivityId(activity);
        Object idTag = view.getTag(R.id.applog_tag_view_id);
        String simpleName;
        // The id name comes first from a non-empty view-id tag, then from the resource entry name
        // of the view's id. A view whose id is -1, or whose id has no entry, gets "".
        if (idTag == null || TextUtils.isEmpty(simpleName = (String) idTag)) {
            if (view.getId() != -1) {
                try {
                    simpleName = view.getResources().getResourceEntryName(view.getId());
                } catch (Resources.NotFoundException e) {
                    simpleName = "";
                } catch (Throwable e) {
                    Logger.logThrowable(e);
                    simpleName = "";
                }
            } else {
                simpleName = "";
            }
        }
        String viewType = getViewType(view);
        // Centers are integer halves of the size measured from the view's own origin, so a 101 by
        // 40 view gives 50 and 20.
        int centerX = width / 2;
        int centerY = height / 2;
        ArrayList<String> viewTags = ViewHelper.getViewTags(view, itemName);
        return new ViewInfo(pageName, activityId, path, simpleName, viewType, width, height, centerX, centerY, viewTags,
                positions);
    }

    /**
     * Returns a short type label, or "" for null. Order matters because later checks are
     * superclasses of earlier ones: CheckBox, RadioButton and ToggleButton come before
     * CompoundButton, CompoundButton before Button, and Button and CheckedTextView before
     * TextView.
     */
    public static String getViewType(View view) {
        if (view == null) {
            return "";
        }
        if (view instanceof CheckBox) {
            return "CheckBox";
        }
        if (view instanceof RadioButton) {
            return "RadioButton";
        }
        if (view instanceof ToggleButton) {
            return "ToggleButton";
        }
        // A CompoundButton that is neither a platform Switch nor a SwitchCompat returns "" instead
        // of reaching the later checks.
        if (view instanceof CompoundButton) {
            if (isInstanceOfAny(view, "android.widget.Switch")) {
                return "Switch";
            }
            return isInstanceOfAny(view, "androidx.appcompat.widget.SwitchCompat", "androidx.appcompat.widget.SwitchCompat") ? "SwitchCompat" : "";
        }
        if (view instanceof Button) {
            return "Button";
        }
        if (view instanceof CheckedTextView) {
            return "CheckedTextView";
        }
        if (view instanceof TextView) {
            return "TextView";
        }
        if (view instanceof ImageView) {
            return "ImageView";
        }
        if (view instanceof RatingBar) {
            return "RatingBar";
        }
        if (view instanceof SeekBar) {
            return "SeekBar";
        }
        if (view instanceof Spinner) {
            return "Spinner";
        }
        // Library classes are looked up by name, so a library absent at run time yields null and
        // the check is skipped.
        try {
            Class<?> tabViewClass = loadFirstClass("com.google.android.material.tabs.TabLayout$TabView",
                    "com.google.android.material.tabs.TabLayout$TabView");
            if (tabViewClass != null && tabViewClass.isAssignableFrom(view.getClass())) {
                return "TabLayout";
            }
        } catch (Throwable e) {
            Logger.logThrowable(e);
        }
        if (isInstanceOfAny(view, "com.google.android.material.navigation.NavigationView",
                "com.google.android.material.navigation.NavigationView")) {
            return "NavigationView";
        }
        if (view instanceof ViewGroup) {
            if (isInstanceOfAny(view, "androidx.cardview.widget.CardView", "androidx.cardview.widget.CardView")) {
                return "CardView";
            }
            if (isInstanceOfAny(view, "com.google.android.material.navigation.NavigationView",
                    "com.google.android.material.navigation.NavigationView")) {
                return "NavigationView";
            }
        }
        // An unmatched view reports its canonical class name, which is null for anonymous and
        // local classes.
        try {
            return view.getClass().getCanonicalName();
        } catch (Throwable e) {
            Logger.logThrowable(e);
            return "";
        }
    }

    public static String booleanToYesNo(boolean value) {
        return value ? "yes" : "no";
    }

    /**
     * Null is ignored and any throwable from close is logged rather than rethrown, so the call
     * cannot mask an earlier exception in a finally block.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                Logger.logThrowable(e);
            }
        }
    }

    /**
     * Same contract as closeQuietly, for a Cursor.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable e) {
                Logger.logThrowable(e);
            }
        }
    }

    /**
     * The key joins the type label and hashCode with "$$", such as "Button$$" followed by the
     * hash; views of the same type share a key only when their hash codes match.
     */
    public static String getViewKey(View view) {
        if (view == null) {
            return null;
        }
        return getViewType(view) + "$$" + view.hashCode();
    }

    @Nullable
    public static Activity findActivityOfView(@Nullable View view) {
        if (view == null) {
            return null;
        }
        return findActivity(view.getContext());
    }

    /**
     * Unwraps the ContextWrapper chain through getBaseContext until an Activity is found. A
     * context that is not a wrapper, or a chain that ends in a non-wrapper base, gives null.
     */
    @Nullable
    public static Activity findActivity(@NonNull Context context) {
        if (context instanceof ContextWrapper) {
            Context current = context;
            do {
                if (current instanceof Activity) {
                    return (Activity) current;
                }
                current = ((ContextWrapper) current).getBaseContext();
            } while (current instanceof ContextWrapper);
            return null;
        }
        return null;
    }

    /**
     * Special views count as shown at once. Other views need positive width and height, alpha
     * above 0 and a non-empty local visible rect. They also need visibility 0, or a different
     * visibility whose current animation keeps its end state.
     */
    @RequiresApi(api = 11)
    public static boolean isViewShown(View view) {
        if (view == null) {
            return false;
        }
        if (WindowTypes.isSpecialView(view)) {
            return true;
        }
        if (view.getWidth() > 0 && view.getHeight() > 0 && !(view.getAlpha() <= 0.0f)) {
            if (view.getLocalVisibleRect(new Rect())) {
                return (view.getVisibility() != 0 && view.getAnimation() != null && view.getAnimation().getFillAfter()) || view.getVisibility() == 0;
            }
            return false;
        }
        return false;
    }

    /**
     * Any exception, including the one raised for an unknown package, yields false; the method is
     * synchronized on the class, so calls run one at a time.
     */
    public static synchronized boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(packageName, 16384) != null;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Each name is loaded with Class.forName and skipped if it fails to load; a null or empty list
     * gives false.
     */
    public static boolean isInstanceOfAny(Object value, String... classNames) {
        if (classNames == null || classNames.length == 0) {
            return false;
        }
        for (String className : classNames) {
            Class<?> loadedClass = loadClassOrNull(className);
            if (loadedClass != null && loadedClass.isInstance(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first name that loads, or null when none does.
     */
    public static Class<?> loadFirstClass(String... classNames) {
        if (classNames == null || classNames.length == 0) {
            return null;
        }
        for (String className : classNames) {
            Class<?> loadedClass = loadClassOrNull(className);
            if (loadedClass != null) {
                return loadedClass;
            }
        }
        return null;
    }

    /**
     * Only ClassNotFoundException is caught; other errors from loading or static initialization
     * propagate to the caller.
     */
    public static Class<?> loadClassOrNull(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Copies every key of source into target, overwriting duplicates, and returns target. A
     * JSONException stops the copy midway and leaves the keys already copied.
     */
    public static JSONObject mergeJson(JSONObject target, @Nullable JSONObject source) {
        if (source != null) {
            try {
                Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    target.put(key, source.opt(key));
                }
            } catch (JSONException e) {
                Logger.logError("U SHALL NOT PASS!", e);
            }
        }
        return target;
    }

    /**
     * Same copy with the arguments reversed, source first; a null source returns target unchanged.
     */
    public static JSONObject mergeJsonInto(JSONObject source, JSONObject target) {
        if (source == null) {
            return target;
        }
        Iterator<String> keys = source.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                target.put(key, source.opt(key));
            }
        } catch (JSONException e) {
            Logger.logWarning("Merge json interrupted.", e);
        }
        return target;
    }

    /**
     * Returns false for a null object or any null value. Each array item's exact class is checked
     * against arrayItemClasses and other values against valueClasses, and a null class array skips
     * that check. containsIdentity matches classes exactly, so a subclass does not match a listed
     * superclass.
     */
    public static boolean hasValidValueTypes(JSONObject json, @Nullable Class<?>[] valueClasses, @Nullable Class<?>[] arrayItemClasses) throws JSONException {
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                Object value = json.get(keys.next());
                if (value == null) {
                    return false;
                }
                if (value instanceof JSONArray) {
                    JSONArray array = (JSONArray) value;
                    for (int i = 0; i < array.length(); i++) {
                        Object item = array.get(i);
                        if (arrayItemClasses != null && !containsIdentity(arrayItemClasses, item.getClass())) {
                            return false;
                        }
                    }
                    continue;
                } else if (valueClasses != null && !containsIdentity(valueClasses, value.getClass())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Compares by reference, which for Class objects is the same as equality.
     */
    public static <T> boolean containsIdentity(T[] items, T value) {
        for (T item : items) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Values must agree on nullness, and plain values on exact class, before their toString forms
     * are compared, so Integer 1 and Long 1 differ.
     */
    public static boolean isJsonValueEqual(Object value, Object other, String key) throws JSONException {
        if (!isSameNullness(value, other)) {
            return false;
        }
        if (value instanceof JSONObject) {
            return jsonObjectsEqual((JSONObject) value, (JSONObject) other, key);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JSONArray otherArray = (JSONArray) other;
            if (isSameNullness(array, otherArray)) {
                // Arrays are compared as multisets, ignoring order
                HashMap<Object, Integer> counts = new HashMap<>();
                for (int i = 0; i < array.length(); i++) {
                    Object item = array.get(i);
                    counts.put(item, (counts.containsKey(item) && counts.get(item) != null) ? Integer.valueOf(counts.get(item).intValue() + 1) : Integer.valueOf(1));
                }
                HashMap<Object, Integer> otherCounts = new HashMap<>();
                for (int i = 0; i < otherArray.length(); i++) {
                    Object item = otherArray.get(i);
                    otherCounts.put(item, (otherCounts.containsKey(item) && otherCounts.get(item) != null) ? Integer.valueOf(otherCounts.get(item).intValue() + 1) : Integer.valueOf(1));
                }
                // Equal multisets need the same distinct items with the same count for each:
                // [1,1,2] equals [2,1,1] but not [1,2,2].
                if (counts.size() == otherCounts.size()) {
                    Iterator<Map.Entry<Object, Integer>> iterator = counts.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Object, Integer> entry = iterator.next();
                        if (!entry.getValue().equals(otherCounts.get(entry.getKey()))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        if (value.getClass() != other.getClass()) {
            return false;
        }
        String text = value.toString();
        String otherText = other.toString();
        return isSameNullness(text, otherText) && text.equals(otherText);
    }

    /**
     * True when both are null or both are non-null.
     */
    public static boolean isSameNullness(Object first, Object second) {
        return (first != null || second == null) && (first == null || second != null);
    }

    /**
     * Equal objects need the same key count, and each key's value in json must match the same key
     * in other through isJsonValueEqual, which recurses into nested objects and arrays. With equal
     * counts, a key absent from other makes other.get throw JSONException.
     */
    public static boolean jsonObjectsEqual(JSONObject json, JSONObject other, String key) throws JSONException {
        if (isSameNullness(json, other)) {
            boolean equal = true;
            if (json == null || json.length() == other.length()) {
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    equal = isJsonValueEqual(json.get(next), other.get(next), next);
                    if (!equal) {
                        return false;
                    }
                }
                return equal;
            }
        }
        return false;
    }

    /**
     * Two non-null objects are compared by their serialized text, so the same pairs in a different
     * key order may compare unequal; null equals only null.
     */
    public static boolean jsonEquals(JSONObject json, JSONObject other) {
        if (json == null || other == null) {
            return json == other || (json != null && json.equals(other));
        }
        String text = json.toString();
        String otherText = other.toString();
        return text.equals(otherText);
    }

    /**
     * null and "" count as equal to each other; other values use plain equals.
     */
    public static boolean stringsEqual(String first, String second) {
        return (TextUtils.isEmpty(first) && TextUtils.isEmpty(second)) || (first != null && first.equals(second));
    }

    /**
     * Returns true and logs the message exactly when condition holds; assertTrue is the inverse
     * and logs when its condition is false.
     */
    public static boolean assertCondition(boolean condition, String message) {
        return assertTrue(!condition, message);
    }

    public static boolean assertTrue(boolean condition, String message) {
        if (condition) {
            return false;
        }
        Logger.logWarning("[Assert failed] " + message, null);
        return true;
    }

    /**
     * Returns true, after logging the message, when value is null.
     */
    public static boolean checkNullAndLog(Object value, String message) {
        return assertCondition(value == null, message);
    }

    /**
     * Rejects empty strings, "unknown" and "null" in any letter case, and strings made only of '0'
     * characters: "0000" gives false and "0001" gives true.
     */
    public static boolean isNotAllZeros(String value) {
        if (TextUtils.isEmpty(value) || "unknown".equalsIgnoreCase(value) || "Null".equalsIgnoreCase(value)) {
            return false;
        }
        boolean allZeros = true;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) != '0') {
                allZeros = false;
            }
        }
        return !allZeros;
    }

    public static String toStringOrEmpty(Object value) {
        return value != null ? value.toString() : "";
    }

    /**
     * After the view itself passes isViewShown, every View ancestor must pass too. Reaching a
     * non-View parent ends the walk as visible, while a hidden ancestor, or a chain that ends in
     * null first, gives false.
     */
    public static boolean isViewVisibleInHierarchy(View view) {
        boolean shown = isViewShown(view);
        if (shown) {
            // Visible only if every ancestor up to the non-view root is shown as well
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                if (!(parent instanceof View)) {
                    return shown;
                }
                if (!isViewShown((View) parent)) {
                    break;
                }
            }
            return false;
        }
        return shown;
    }

    /**
     * Writes category, name and value, then lets the event add its extras; an exception midway is
     * logged and the partly filled object is still returned.
     */
    @NotNull
    public static JSONObject metricToJson(MetricEvent event) {
        JSONObject json = new JSONObject();
        try {
            json.put("metrics_category", event.getCategory());
            json.put("metrics_name", event.getName());
            json.put("metrics_value", event.getValue());
            event.addExtras(json);
        } catch (Throwable e) {
            Logger.logThrowable(e);
        }
        return json;
    }

    /**
     * Compares the visible pixel area with measured width times height times ratio; a null ratio
     * means 0, so any visible area passes. A 100 by 200 view with ratio 0.5 needs at least 10000
     * visible pixels.
     */
    public static final boolean isViewVisibleEnough(View view, Float ratio) {
        if (isViewVisibleInHierarchy(view)) {
            Rect rect = new Rect();
            if (view.getLocalVisibleRect(rect)) {
                int width = rect.width();
                float visibleArea = rect.height() * width;
                int measuredHeight = view.getMeasuredHeight();
                if (visibleArea >= view.getMeasuredWidth() * measuredHeight * (ratio != null ? ratio.floatValue() : 0.0f)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Invokes the function and logs any throwable instead of passing it on.
     */
    public static final void runSafely(Function0<?> action) {
        try {
            action.invoke();
        } catch (Throwable e) {
            Logger.logThrowable(e);
        }
    }

    /**
     * A null database is ignored and a failing endTransaction is logged, not rethrown.
     */
    public static void endTransactionSafely(SQLiteDatabase database) {
        if (database != null) {
            try {
                database.endTransaction();
            } catch (Throwable e) {
                Logger.logError("U SHALL NOT PASS!", e);
            }
        }
    }

    /**
     * Both null and "" give true.
     */
    public static boolean isNullOrEmpty(String value) {
        return !isNonEmpty(value);
    }

    public static boolean isNonEmpty(String value) {
        return value != null && value.length() > 0;
    }

    /**
     * Looks up three package names in order. Any exception from a lookup is caught and logged with
     * a message that says whether it was a missing-name exception, and the method then returns
     * false.
     */
    public static boolean isHuaweiIdInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String message = "getPackageInfo Exception";
        try {
            if (packageManager.getPackageInfo("com.huawei.hwid", 0) == null
                    && packageManager.getPackageInfo("com.huawei.hwid.tv", 0) == null
                    && packageManager.getPackageInfo("com.huawei.hms", 0) == null) {
                return false;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            message = "getPackageInfo NameNotFoundException";
        } catch (Throwable e) {
        }
        Log.d("HWOAID", message);
        return false;
    }

    /**
     * Accepts 13 to 128 characters, each a hex digit in either letter case or '-'.
     * "0123456789abcDEF" passes, while a 12-character string, or any string containing 'g', fails.
     */
    public static boolean isHexIdentifier(String value) {
        int length = value != null ? value.length() : 0;
        if (length < 13 || length > 128) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char charAt = value.charAt(i);
            if ((charAt < '0' || charAt > '9') && (charAt < 'a' || charAt > 'f')) {
                if (charAt < 'A' || charAt > 'F') {
                    if (charAt != '-') {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
