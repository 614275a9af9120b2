/*
 * Receives per-request results, failures and intermediate events, each tagged with the caller's
 * request id.
 */
package sdk.jsbridge.api;

import org.json.JSONObject;

public interface EventCallback {
    void onResult(long requestId, String status, JSONObject result);

    void onFailure(long requestId, String message);

    void onEvent(long requestId, String eventType, JSONObject data);
}
