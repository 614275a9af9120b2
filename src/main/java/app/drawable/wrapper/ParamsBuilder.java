package app.drawable.wrapper;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Request parameters: a value goes in only when it is not empty. */
public class ParamsBuilder {

    public static void put(JSONObject json, String key, String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            json.put(key, value);
        }
    }
}
