/*
 * Holds one view's click-tracking record exactly as its caller built it; each field is set once in
 * the constructor and has no setter.
 */
package app.drawable.wrapper;

import java.util.ArrayList;

/** What click tracking knows of a view: its page, path, name, type, size, centre, texts and list positions. */
public class ViewInfo {
    public final String page;
    public final String activityId;
    public final String path;
    public final String idName;
    public final String type;
    public final int width;
    public final int height;
    public final int centerX;
    public final int centerY;
    public final ArrayList<String> tags;
    public final ArrayList<String> positions;

    public ViewInfo(String page, String activityId, String path, String idName, String type, int width, int height,
                    int centerX, int centerY, ArrayList<String> tags, ArrayList<String> positions) {
        this.page = page;
        this.activityId = activityId;
        this.path = path;
        this.idName = idName;
        this.type = type;
        this.width = width;
        this.height = height;
        this.centerX = centerX;
        this.centerY = centerY;
        // Both lists are kept by reference, not copied, so a caller that changes them afterwards
        // changes this record too.
        this.tags = tags;
        this.positions = positions;
    }
}
