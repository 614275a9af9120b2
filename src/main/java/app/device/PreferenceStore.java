/*
 * Offers typed reads and writes over the private "app_settings" preferences file through a lazily
 * created singleton bound to the application instance. A missing key reads as an empty string,
 * false, 0 or 0L. Writes go through apply, so they return before the disk write finishes.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyrilin.android.App;

/**
 * The app's key-value store over one SharedPreferences file.
 */
public class PreferenceStore {
    public static final String FIRST_INSTALL_TIME = "first_install_time";
    public static final String WALLPAPER_FLAG_KEY = "wallpaper_flag";

    private static PreferenceStore instance;
    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; App.instance must
     * already be set before the first call.
     */
    public static synchronized PreferenceStore getInstance() {
        if (instance == null) {
            instance = new PreferenceStore(App.instance);
        }
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getStringOrDefault(String key, String def) {
        // Unlike getString, a null def passes straight through, so a missing key can read as null
        // here.
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    /**
     * The primitive result is boxed, so the value returned is never null.
     */
    public Boolean getBooleanOrDefault(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
