/*
 * Fans out each event callback to every registered listener, so one dispatcher can stand in where
 * a single EventListener is expected. Listeners live in a copy-on-write set, so adding or removing
 * listeners doesn't disturb a dispatch already under way, and an equal listener is stored once.
 */
package app.drawable.wrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import sdk.jsbridge.api.EventListener;

public class EventDispatcher implements EventListener {
    public final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void onEvent(@NonNull String mainTag, @NonNull String subTag, String actionId, long level, long duration, String bgId) {
        // Iterates a snapshot, so a listener added during this loop is first called on the next
        // event.
        for (EventListener listener : this.listeners) {
            listener.onEvent(mainTag, subTag, actionId, level, duration, bgId);
        }

    }

    public void addListener(EventListener listener) {
        // Null is ignored here rather than stored.
        if (listener != null) {
            this.listeners.add(listener);
        }

    }

    public void removeListener(EventListener listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }

    }

    @Override
    public void onEventV3(@NonNull String event, @Nullable JSONObject params) {
        for (EventListener listener : this.listeners) {
            listener.onEventV3(event, params);
        }

    }
}
