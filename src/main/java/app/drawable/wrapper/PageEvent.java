/*
 * Serializes a page visit as the "page" event: the common fields, then pageName under "page_key"
 * (org.json drops that key when pageName is null), then putParams with no extra params.
 */
package app.drawable.wrapper;

import org.json.JSONException;
import org.json.JSONObject;

/** The "page" event: a page the user opened. */
public class PageEvent extends Event {
    public String pageName;

    @Override
    public String getClassKey() {
        return "page";
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = commonJson();
        json.put("page_key", pageName);
        putParams(json, null);
        return json;
    }
}
