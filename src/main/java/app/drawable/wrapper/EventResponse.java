package app.drawable.wrapper;

import org.json.JSONObject;

/** The answer to a GET: the data object as the server sent it. */
public class EventResponse extends BaseModel {
    public JSONObject data = new JSONObject();

    @Override
    public void fromJson(JSONObject json) {
        data = json == null ? new JSONObject() : json;
    }

    @Override
    public JSONObject toJson() {
        return data;
    }
}
