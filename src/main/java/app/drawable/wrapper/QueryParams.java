package app.drawable.wrapper;

import org.json.JSONObject;

/** The query parameters of a request, as JSON. */
public class QueryParams {
    private final JSONObject params;

    public QueryParams(JSONObject params) {
        this.params = params;
    }

    public JSONObject toJson() {
        return params;
    }
}
