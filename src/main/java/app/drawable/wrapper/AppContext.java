package app.drawable.wrapper;

import android.content.SharedPreferences;

/** The SDK's stored state: its preferences and the key the session id is kept under. */
public class AppContext {
    public final SharedPreferences preferences;
    private final String ssidKey;

    public AppContext(SharedPreferences preferences, String ssidKey) {
        this.preferences = preferences;
        this.ssidKey = ssidKey;
    }

    public String getSsidKey() {
        return ssidKey;
    }
}
