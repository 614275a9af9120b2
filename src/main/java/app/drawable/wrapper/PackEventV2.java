package app.drawable.wrapper;

import org.json.JSONException;
import org.json.JSONObject;

/** The "packV2" event: a pack of events sent together. */
public class PackEventV2 extends Event {
    @Override
    public String getClassKey() {
        return "packV2";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = commonJson();
        putParams(json, null);
        return json;
    }
}
