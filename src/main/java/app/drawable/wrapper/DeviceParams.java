/*
 * Holds device and app identity fields and turns them into a flat JSONObject under snake_case keys
 * for the POST body. Only toJson produces output; fromJson leaves every field as it is. Any
 * exception from building the object is rethrown unwrapped through sneakyThrow, so toJson declares
 * no checked exception.
 */
package app.drawable.wrapper;

import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceParams extends BaseModel {
    @Nullable
    public String aid;
    @Nullable
    public String deviceId;
    @Nullable
    public String bdDid;
    @Nullable
    public String installId;
    @Nullable
    public String os;
    @Nullable
    public String caid;
    @Nullable
    public String androidId;
    @Nullable
    public String imei;
    @Nullable
    public String oaid;
    @Nullable
    public String googleAid;
    @Nullable
    public String ip;
    @Nullable
    public String userAgent;
    @Nullable
    public String deviceModel;
    @Nullable
    public String osVersion;
    public boolean isNewUser;
    public boolean existAppCache;
    @Nullable
    public String appVersion;
    @Nullable
    public String channel;

    @Override
    public void fromJson(@Nullable JSONObject json) {
        // Nothing is read back from JSON
    }

    @NotNull
    @Override
    public JSONObject toJson() {
        // With org.json, putting a null value removes the key, so any field left null is absent
        // from the output rather than sent as null.
        JSONObject json = new JSONObject();
        try {
            json.put("aid", aid);
            json.put("device_id", deviceId);
            json.put("bd_did", bdDid);
            json.put("install_id", installId);
            json.put("os", os);
            json.put("caid", caid);
            json.put("androidid", androidId);
            json.put("imei", imei);
            json.put("oaid", oaid);
            json.put("google_aid", googleAid);
            json.put("ip", ip);
            // The user agent is sent under the short key "ua".
            json.put("ua", userAgent);
            json.put("device_model", deviceModel);
            json.put("os_version", osVersion);
            json.put("is_new_user", isNewUser);
            json.put("exist_app_cache", existAppCache);
            json.put("app_version", appVersion);
            json.put("channel", channel);
        } catch (Throwable e) {
            // Wrapping the call in throw lets the compiler accept the method end, although
            // sneakyThrow itself always throws.
            throw sneakyThrow(e);
        }

        return json;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable, checked or not, propagates
        // unchanged to the caller.
        throw (T) thrown;
    }

}
