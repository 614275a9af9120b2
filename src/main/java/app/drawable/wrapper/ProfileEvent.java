package app.drawable.wrapper;

import org.json.JSONException;
import org.json.JSONObject;

/** The "profile" event: a change to the user's profile, named, with its params. */
public class ProfileEvent extends Event {
    public String event;
    public JSONObject params;

    public ProfileEvent(String event, JSONObject params) {
        this.event = event;
        this.params = params;
    }

    @Override
    public String getClassKey() {
        return "profile";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = commonJson();
        json.put("event", event);
        putParams(json, params);
        return json;
    }
}
