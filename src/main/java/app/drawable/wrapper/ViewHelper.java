package app.drawable.wrapper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrilin.android.R;

import java.util.ArrayList;

/** The view facts click tracking reads: page root ids, ignore and label tags, class names and texts. */
public class ViewHelper {

    /** The id of the nearest page root (a view whose id has pages in PageTracker) above or at view, else the view's own id. */
    public static int getViewId(View view) {
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            int id = ((View) current).getId();
            if (PageTracker.pagesById.containsKey(id)) return id;
        }
        return view.getId();
    }

    /** True when the id is no page root, so the view belongs to its activity's page. */
    public static boolean isIdBlocked(Context context, int viewId) {
        return !PageTracker.pagesById.containsKey(viewId);
    }

    public static boolean isIgnored(View view) {
        return Boolean.TRUE.equals(view.getTag(R.id.applog_tag_ignore));
    }

    /** The simple name, or for an anonymous class the nearest named superclass's. */
    public static String getSimpleClassName(Class<?> type) {
        String name = type.getSimpleName();
        return name.isEmpty() && type.getSuperclass() != null ? getSimpleClassName(type.getSuperclass()) : name;
    }

    /** The label tag; under a tagged ancestor a text view's own text serves as label too. */
    public static String getViewLabel(View view, boolean tagged) {
        Object tag = view.getTag(R.id.applog_tag_view_label);
        if (tag != null) return tag.toString();
        if (tagged && view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            return ((TextView) view).getText().toString();
        }
        return null;
    }

    /** A list item's name made fit for a path: trimmed, with '/' replaced. */
    public static String normalizeName(String name) {
        return name == null ? null : name.trim().replace('/', '_');
    }

    /** The texts shown in the view, its list item's name first. */
    public static ArrayList<String> getViewTags(View view, String itemName) {
        ArrayList<String> tags = new ArrayList<>();
        if (itemName != null) tags.add(itemName);
        collectTexts(view, tags);
        return tags;
    }

    private static void collectTexts(View view, ArrayList<String> tags) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (!TextUtils.isEmpty(text)) tags.add(text.toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), tags);
        }
    }
}
