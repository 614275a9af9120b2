package app.drawable.wrapper;

import org.json.JSONException;
import org.json.JSONObject;

/** The "eventv3" event: a named event with its params. */
public class EventV3 extends Event {
    public String event;

    @Override
    public String getClassKey() {
        return "eventv3";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = commonJson();
        json.put("event", event);
        putParams(json, null);
        return json;
    }
}
