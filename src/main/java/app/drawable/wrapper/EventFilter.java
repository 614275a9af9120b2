/*
 * Decides whether an analytics event may pass and removes configured parameter keys from its
 * parsed JSON. fromConfig reads the server config's event_list. It mirrors that data into
 * SharedPreferences named by appKey, then returns BlockListFilter when is_block is positive and
 * AllowListFilter otherwise. The subclasses decide through isEventBlocked and isParamMatched.
 * filter runs its checks in a fixed order: empty name, missing event list, blocked name, then
 * parameters.
 */
package app.drawable.wrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventFilter {

    public HashSet<String> events;
    public HashMap<String, HashSet<String>> eventParams;

    public EventFilter(HashSet<String> events, HashMap<String, HashSet<String>> eventParams) {
        this.events = events;
        this.eventParams = eventParams;
    }

    /**
     * Returns false only for an empty event name or one that isEventBlocked rejects; every other
     * path returns true.
     */
    final public boolean filter(String eventName, String params) {
        if(TextUtils.isEmpty(eventName))return false;
        // filter event
        if(events == null || events.size() <= 0) {
            // With no event names configured, every named event passes and no parameter is
            // touched.
            return true;
        }

        if(isEventBlocked(eventName)) {
            return false;
        }
        // filter params
        if(TextUtils.isEmpty(params)) {
            return true;
        }
        JSONObject paramBody = null;
        try {
            paramBody = new JSONObject(params);
        } catch (JSONException e) {
        }
        // Params that fail to parse, or an empty set of parameter rules, let the event pass
        // unchanged.
        if(paramBody == null || eventParams == null || eventParams.size() <= 0) {
            return true;
        }
        if(eventParams.containsKey(eventName)) {
            HashSet<String> keys = eventParams.get(eventName);
            if(keys == null || keys.size() <= 0) {
                return true;
            }
            // Keys that isParamMatched accepts are removed from the parsed object; a failed
            // removal is ignored and the loop continues.
            Iterator<String> iterator = paramBody.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if(isParamMatched(keys, key)) {
                    try {
                        iterator.remove();
                    } catch (Throwable e) {
                    }
                }
            }
        }
        return true;
    }

    public abstract boolean isEventBlocked(String eventName);

    public abstract boolean isParamMatched(HashSet<String> params, String key);

    public static final EventFilter fromConfig(Context ctx, String appKey, JSONObject config) {
        try {
            SharedPreferences preference = ctx.getSharedPreferences(appKey, 0);
            SharedPreferences.Editor editor = preference.edit();

            // Stored values are cleared and committed first, so a config without event_list leaves
            // no stale filter data behind.
            editor.clear().commit();
            if(config == null || !config.has("event_list")) {
                //当没有event_list字段得时候则把本地存储的所值给清理
                return null;
            }
            // event
            JSONObject json = config.optJSONObject("event_list");
            if(json == null) {
                return null;
            }

            // A missing is_block reads as 0 and therefore selects the allow-list filter.
            int isBlock = json.optInt("is_block", 0);
            editor.putInt("is_block", isBlock);

            HashSet<String> events = new HashSet<>();
            JSONArray eventArr = json.optJSONArray("events");
            if(eventArr != null && eventArr.length() > 0) {
                String temp;
                // Empty strings are skipped. For example, ["a",""] yields the set {a}, and the set
                // is stored only when it is not empty.
                for (int i = 0; i < eventArr.length(); i++) {
                    temp = eventArr.optString(i);
                    if(!TextUtils.isEmpty(temp)) {
                        events.add(temp);
                    }
                }
            }
            if(events.size() > 0) {
                editor.putStringSet("events", events);
            }

            // params
            HashMap<String, HashSet<String>> params = new HashMap<>();
            JSONObject paramJson = json.optJSONObject("params");
            if(paramJson != null) {
                Iterator<String> iterator = paramJson.keys();
                String key;
                HashSet<String> set;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    if(TextUtils.isEmpty(key))continue;

                    set = new HashSet<>();
                    JSONArray arr = paramJson.optJSONArray(key);
                    if(arr != null && arr.length() > 0) {
                        String temp;
                        for (int i = 0; i < arr.length(); i++) {
							temp = arr.optString(i);
                            if(!TextUtils.isEmpty(temp)) {
                                set.add(temp);
                            }
                        }
                    }
                    // An event whose array holds no non-empty names is dropped. For example,
                    // {"b":["x"],"c":[]} keeps only b={x}.
                    if(set.size() > 0) {
                        params.put(key, set);
                    }
                }
            }
            // store
            if(params.size() > 0) {
                Iterator<Map.Entry<String, HashSet<String>>> iterator = params.entrySet().iterator();
                Map.Entry<String, HashSet<String>> entry;
                while (iterator.hasNext()) {
                    entry = iterator.next();
                    // Each parameter set is stored under its event name in the same preferences as
                    // "events" and "is_block".
                    editor.putStringSet(entry.getKey(), entry.getValue());
                }
            }
            editor.commit();
            // Any positive is_block gives BlockListFilter. Zero, a negative value or a missing
            // field gives AllowListFilter.
            if(isBlock > 0) {
                return new BlockListFilter(events, params);
            } else {
                return new AllowListFilter(events, params);
            }
        } catch (Throwable e) {
            // Any exception yields no filter, even after the stored values were already cleared.
            return null;
        }
    }
}
