/*
 * Treats the inherited event set as an allow list: an event is blocked unless listed, and a param
 * counts as matched when the given set lacks it.
 */
package app.drawable.wrapper;

import java.util.HashMap;
import java.util.HashSet;

public class AllowListFilter extends EventFilter {

    public AllowListFilter(final HashSet<String> events,
                           final HashMap<String, HashSet<String>> params) {
        super(events, params);
    }

    @Override
    public boolean isEventBlocked(final String event) {
        // With events {"click"}, "scroll" returns true, meaning blocked.
        return !events.contains(event);
    }

    @Override
    public boolean isParamMatched(final HashSet<String> paramSet, final String param) {
        return !paramSet.contains(param);
    }
}
