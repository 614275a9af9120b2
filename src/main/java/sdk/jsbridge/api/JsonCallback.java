/*
 * Single-method callback that receives one JSONObject result and returns nothing.
 */
package sdk.jsbridge.api;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject result);
}
