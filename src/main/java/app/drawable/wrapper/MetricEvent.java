package app.drawable.wrapper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A metric event. ViewPathUtils.metricToJson reads it as category, name, value and extras, which
 * are its type, event name, error message and stack.
 */
public interface MetricEvent {
    String getEventName();

    Object getErrorMessage();

    JSONObject toJson();

    void addStackTrace(JSONObject params) throws JSONException;

    String getType();

    default String getCategory() {
        return getType();
    }

    default String getName() {
        return getEventName();
    }

    default Object getValue() {
        return getErrorMessage();
    }

    default void addExtras(JSONObject params) throws JSONException {
        addStackTrace(params);
    }
}
