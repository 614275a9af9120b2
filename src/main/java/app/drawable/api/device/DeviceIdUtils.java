package app.drawable.api.device;

import org.json.JSONArray;

/** A udid list is a non-empty JSON array. */
public class DeviceIdUtils {

    public static boolean isValidUdidList(String value) {
        try {
            return new JSONArray(value).length() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
