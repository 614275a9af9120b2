package app.drawable.wrapper;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept in the app's preferences, computed by their callback the first time they are asked for. */
public class PrefsProvider {
    public static final String PREFS = "device_meta";

    private static volatile PrefsProvider instance;
    private final SharedPreferences preferences;

    /** Supplies a value that is not stored yet. */
    public interface Callback2 {
        String get();
    }

    private PrefsProvider(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static PrefsProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsProvider.class) {
                if (instance == null) instance = new PrefsProvider(context);
            }
        }
        return instance;
    }

    /** The stored value under key, else the callback's, which is stored when not null. */
    public String getOrCompute(String key, Callback2 callback) {
        String value = preferences.getString(key, null);
        if (value == null) {
            value = callback.get();
            if (value != null) preferences.edit().putString(key, value).apply();
        }
        return value;
    }
}
