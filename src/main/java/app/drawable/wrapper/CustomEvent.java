/*
 * Names itself custom_event and builds its JSON from the common event fields plus its parameters.
 */
package app.drawable.wrapper;

import org.json.JSONException;
import org.json.JSONObject;

/** The "custom_event" event: an event the app defines. */
public class CustomEvent extends Event {
    @Override
    public String getClassKey() {
        return "custom_event";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = commonJson();
        putParams(json, null);
        return json;
    }
}
