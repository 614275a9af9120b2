package app.drawable.wrapper;

import org.json.JSONObject;

/** The answer to a POST: the data object as the server sent it. */
public class PostResponse extends BaseModel {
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
