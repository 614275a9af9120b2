/*
 * Adds the stored device id, install id, ssid and register time from shared preferences to an
 * outgoing JSON parameter object, resetting the register time to 0 when the identifiers fail their
 * checks.
 */
package app.drawable.wrapper;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterInfoProvider extends BaseParamsProvider {
    public final AppContext storage;

    public RegisterInfoProvider(Context context, AppContext storage, ParamsBuilder builder) {
        super(true, false, false);
        this.storage = storage;
    }

    @Override
    public boolean fillParams(JSONObject json) throws JSONException {
        SharedPreferences sp = storage.preferences;
        String did = sp.getString("bd_did", null);
        ParamsBuilder.put(json, "bd_did", did);
        String installId = sp.getString("install_id", null);
        String ssid = sp.getString(storage.getSsidKey(), null);
        ParamsBuilder.put(json, "install_id", installId);
        ParamsBuilder.put(json, "ssid", ssid);
        long registerTime = sp.getLong("register_time", 0L);
        // Example: a stored register time of 5000 with an install id that isNonEmpty rejects is
        // cleared to 0 both in preferences and in the JSON.
        if (!ViewPathUtils.isNonEmpty(installId)
                || !(ViewPathUtils.isNonEmpty(null) || ViewPathUtils.isNonEmpty(did))
                || !ViewPathUtils.isNonEmpty(ssid)) {
            if (registerTime != 0L) {
                storage.preferences.edit().putLong("register_time", 0L).apply();
                registerTime = 0L;
            }
        }

        // Sent even when 0, and fillParams reports success regardless.
        json.put("register_time", registerTime);
        return true;
    }
}
