/*
 * Callback contract with five result hooks keyed by strings and booleans; only onReport declares
 * JSONException, so its callers must catch or propagate that checked exception.
 */
package sdk.jsbridge.api;

import org.json.JSONException;
import org.json.JSONObject;

public interface TrackCallback {
    void onSuccess(String eventId, String traceId, String body);
    void onFailure(String eventId, String error);
    void onConfigResult(boolean success, JSONObject config);
    void onReport(boolean success, String eventId, String traceId, String body, String success1, String fail, String fallback) throws JSONException;
    void onLoginResult(boolean success, JSONObject result);
}
