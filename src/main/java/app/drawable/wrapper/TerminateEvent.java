/*
 * Serializes the "terminate" event from the common fields plus putParams with no extra params;
 * unlike the page event it adds no fields of its own.
 */
package app.drawable.wrapper;

import org.json.JSONException;
import org.json.JSONObject;

/** The "terminate" event: the app left the foreground. */
public class TerminateEvent extends Event {
    @Override
    public String getClassKey() {
        return "terminate";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = commonJson();
        putParams(json, null);
        return json;
    }
}
