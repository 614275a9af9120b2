package app.drawable.wrapper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/** The pages entered, in order, and those entered under a page root view's id (a fragment's). */
public class PageTracker {
    public static final LinkedList<PageEvent> pages = new LinkedList<>();
    public static final Map<Integer, LinkedList<PageEvent>> pagesById = new HashMap<>();

    public static PageEvent currentPage() {
        return pages.peekLast();
    }
}
