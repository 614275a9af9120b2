package app.drawable.wrapper;

import org.json.JSONException;
import org.json.JSONObject;

/** Fills its part of the request parameters; the flags say which requests it takes part in. */
public abstract class BaseParamsProvider {
    public final boolean forRegister;
    public final boolean forConfig;
    public final boolean forActivate;

    public BaseParamsProvider(boolean forRegister, boolean forConfig) {
        this(forRegister, forConfig, false);
    }

    public BaseParamsProvider(boolean forRegister, boolean forConfig, boolean forActivate) {
        this.forRegister = forRegister;
        this.forConfig = forConfig;
        this.forActivate = forActivate;
    }

    /** Adds the parameters to json; false when they could not be had. */
    public abstract boolean fillParams(JSONObject json) throws JSONException;
}
