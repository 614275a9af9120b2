package app.drawable.wrapper;

import java.util.HashMap;
import java.util.HashSet;

/** The block list: the listed events, and the listed params of an event, are the ones dropped. */
public class BlockListFilter extends EventFilter {

    public BlockListFilter(final HashSet<String> events, final HashMap<String, HashSet<String>> params) {
        super(events, params);
    }

    @Override
    public boolean isEventBlocked(final String event) {
        return events.contains(event);
    }

    @Override
    public boolean isParamMatched(final HashSet<String> paramSet, final String param) {
        return paramSet.contains(param);
    }
}
