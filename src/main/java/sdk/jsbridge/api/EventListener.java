/*
 * Listener contract with two event entry points: a six-argument form, and a non-null category with
 * an optional JSONObject.
 */
package sdk.jsbridge.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    void onEvent(@NonNull String message, @NonNull String error,
                 String author, long timestamp,
                 long imageUrl, String tags);
    void onEventV3(@NonNull String category, @Nullable JSONObject message);
}
