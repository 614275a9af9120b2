package app.drawable.wrapper;

import org.json.JSONException;
import org.json.JSONObject;

/** The "launch" event: the app came to the foreground. */
public class LaunchEvent extends Event {
    @Override
    public String getClassKey() {
        return "launch";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = commonJson();
        putParams(json, null);
        return json;
    }
}
