/*
 * Keeps ids in the private device_ids preferences. Each array becomes one newline-joined string
 * and is split back on read, so array elements must not contain newlines.
 */
package app.drawable.wrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/** The root of the id chain: ids stored in the app's own preferences (arrays joined by newlines). */
public class CacheStore extends IdResolver {
    public static final String PREFS = "device_ids";

    private final SharedPreferences preferences;

    public CacheStore(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key) {
        // Null, not empty, means the key was never stored.
        return preferences.getString(key, null);
    }

    @Override
    public void putStringArray(String key, String[] value) {
        // A null array is stored as null, which the editor treats as removing the key, so
        // getStringArray then returns null.
        putString(key, value == null ? null : TextUtils.join("\n", value));
    }

    @Override
    public String[] getStringArray(String key) {
        String joined = getString(key);
        // For example, ["a","b"] is stored as "a\nb" and splits back into two elements.
        return joined == null ? null : joined.split("\n");
    }
}
