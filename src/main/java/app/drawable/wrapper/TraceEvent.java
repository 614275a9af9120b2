/*
 * Serializes the "trace" event as only the common fields and putParams with no extra params, with
 * getClassKey giving its "trace" key.
 */
package app.drawable.wrapper;

import org.json.JSONException;
import org.json.JSONObject;

/** The "trace" event: a trace record. */
public class TraceEvent extends Event {
    @Override
    public String getClassKey() {
        return "trace";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = commonJson();
        putParams(json, null);
        return json;
    }
}
