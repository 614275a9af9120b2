/*
 * Base type for tracked events, giving each event three forms: a SQLite row, a JSON snapshot for
 * re-creating the object, and an upload JSON. Rows use getColumnDefinitions to build the table in
 * createTableSql, fillContentValues to write, and readFromCursor to read back by position in the
 * same column order. Snapshots go through toJson, which tags them with the class key under k_cls,
 * and fromJson clones the matching prototype from createEventTypes before filling it. Uploads go
 * through toJsonWithTime, which must format localTimeString before calling buildJson so that
 * commonJson can include it.
 */
package app.drawable.wrapper;

import app.util.common.CommonUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Event implements Cloneable {
    public long teaEventIndex;
    public long rowId;
    public long localTimeMs;
    public String localTimeString;
    public int networkType;
    public long userId;
    public String sessionId;
    public String userUniqueId;
    public String ssid;
    public String abSdkVersion;
    public int eventType;
    public String appId;
    public JSONObject properties;
    /**
     * Shared by every instance and given no time zone, so it formats in the device's default zone.
     */
    public static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * Supplies the class-key-to-prototype map that fromJson looks up; its create builds that map
     * with createEventTypes.
     */
    public static final Creator<HashMap<String, Event>> eventTypes = new Creator() {
        @Override
        public Object create(Object[] args) {
            return Event.createEventTypes();
        }
    };

    public static Event fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            HashMap types = (HashMap)eventTypes.get();
            String key = object.optString("k_cls", "");
            // An unknown or missing k_cls finds no prototype, so this line throws, the catch below
            // logs it, and the method returns null; cloning leaves the stored prototype unchanged
            // for later lookups.
            Event event = (Event)((Event)types.get(key)).clone();
            event.fillFromJson(object);
            return event;
        } catch (Throwable e) {
            Logger.error("U SHALL NOT PASS!", e);
            return null;
        }
    }

    /**
     * Each key must equal what the matching subclass returns from getClassKey, because toJson
     * writes that value under k_cls and fromJson looks it up here.
     */
    public static HashMap<String, Event> createEventTypes() {
        HashMap map = new HashMap();
        map.put("page", new PageEvent());
        map.put("launch", new LaunchEvent());
        map.put("terminate", new TerminateEvent());
        map.put("packV2", new PackEventV2());
        map.put("eventv3", new EventV3());
        map.put("custom_event", new CustomEvent());
        map.put("profile", new ProfileEvent(null, null));
        map.put("trace", new TraceEvent());
        return map;
    }

    /**
     * A null target is ignored, and empty or null text still goes through putParams as an empty
     * object. Text that fails to parse is logged and leaves target unchanged.
     */
    public void putParamsString(JSONObject target, String params) {
        if (target == null) {
            return;
        }

        if (TextUtils.isEmpty(params)) {
            this.putParams(target, new JSONObject());
        } else {
            try {
                this.putParams(target, new JSONObject(params));
            } catch (Throwable e) {
                Logger.error("U SHALL NOT PASS!", e);
            }

        }
    }

    /**
     * Always writes a fresh params object, merging the given params first and then this event's
     * properties, so an empty result is stored as {} rather than left out.
     */
    public void putParams(JSONObject target, JSONObject params) {
        if (target == null) {
            return;
        }
        JSONObject merged = new JSONObject();
        if (params != null && params.length() > 0) {
            ViewPathUtils.mergeJsonInto(params, merged);
        }

        if (this.properties != null && this.properties.length() > 0) {
            ViewPathUtils.mergeJsonInto(this.properties, merged);
        }

        try {
            target.put("params", merged);
        } catch (Throwable e) {
            Logger.error("U SHALL NOT PASS!", e);
        }

    }

    /**
     * Zero means unset, so the current clock is used instead; the constructor passes zero so that
     * every new event is stamped with the time it was created.
     */
    public void setLocalTime(long timeMs) {
        if (timeMs == 0L) {
            timeMs = System.currentTimeMillis();
        }

        this.localTimeMs = timeMs;
    }

    public List<String> getColumnDefinitions() {
        // Flat name/type pairs. createTableSql walks them two at a time, and readFromCursor reads
        // the same 12 columns by position, so any reordering here must be matched there.
        String[] columns = new String[]{"_id", "integer primary key autoincrement", "local_time_ms", "integer", "tea_event_index", "integer", "nt", "integer", "user_id", "integer", "session_id", "varchar", "user_unique_id", "varchar", "ssid", "varchar", "ab_sdk_version", "varchar", "event_type", "integer", "_app_id", "varchar", "properties", "varchar"};

        return Arrays.asList(columns);
    }

    public String getTag() {
        return null;
    }

    /**
     * Returns the number of leading columns consumed (12), which is the first index not read by
     * this base.
     */
    public int readFromCursor(@NonNull Cursor cursor) {
        this.rowId = cursor.getLong(0);
        this.localTimeMs = cursor.getLong(1);
        this.teaEventIndex = cursor.getLong(2);
        this.networkType = cursor.getInt(3);
        this.userId = cursor.getLong(4);
        this.sessionId = cursor.getString(5);
        this.userUniqueId = cursor.getString(6);
        this.ssid = cursor.getString(7);
        this.abSdkVersion = cursor.getString(8);
        this.eventType = cursor.getInt(9);
        this.appId = cursor.getString(10);
        String propertiesString = cursor.getString(11);
        // Starts as an empty object, so a null, empty or unparsable stored string still leaves
        // properties non-null.
        this.properties = new JSONObject();
        if (!TextUtils.isEmpty(propertiesString)) {
            try {
                this.properties = new JSONObject(propertiesString);
            } catch (Exception e) {
            }
        }
        return 12;
    }

    public Event() {
        this.setLocalTime(0L);
    }

    /**
     * Shallow copy made by Object.clone: reference fields such as properties stay shared with the
     * source until they are replaced, as fillFromJson does.
     */
    @Override
    public Event clone() {
        Event evt = null;
        try {
            evt = (Event) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger.error("U SHALL NOT PASS!", e);
        }
        return evt;
    }

    public String getSessionLabel() {
        return CommonUtils.newBuilderFromString("sid:").append(this.sessionId).toString();
    }

    @Override
    @NonNull
    public String toString() {
        // Adds the simple class name only when it differs from the class key, ignoring case; for
        // example, key page on a class named PageEvent shows both names.
        String name = this.getClassKey();
        if (!this.getClass().getSimpleName().equalsIgnoreCase(name)) {
            name = CommonUtils.buildTwoStringBuilder(name, ", ")
                    .append(this.getClass().getSimpleName())
                    .toString();
        }

        // Keeps only the part of the session id before the first dash, so ab12-cd becomes ab12; a
        // null id is shown as -.
        String sessionPart = this.sessionId;
        if (null != sessionPart) {
            int dashIndex = sessionPart.indexOf("-");
            if (dashIndex >= 0) {
                sessionPart = sessionPart.substring(0, dashIndex);
            }
        } else {
            sessionPart = "-";
        }

        StringBuilder builder = CommonUtils.buildThreeStrings("{", name, ", ");
        builder.append(this.getSessionLabel());
        builder.append(", ");
        builder.append(sessionPart);
        builder.append(", ");
        return CommonUtils.appendLongString(builder, this.localTimeMs, "}");
    }

    @NonNull
    public abstract String getClassKey();

    /**
     * A ContentValues passed in is cleared and reused, so one instance can serve many rows; null
     * gets a new instance.
     */
    public final ContentValues toContentValues(@Nullable ContentValues value) {
        if (value == null) {
            value = new ContentValues();
        } else {
            value.clear();
        }

        this.fillContentValues(value);
        return value;
    }

    /**
     * Writes every column except _id, which the table fills by autoincrement. Null properties
     * become an empty string, and readFromCursor turns that back into an empty object.
     */
    public void fillContentValues(@NonNull ContentValues values) {
        values.put("local_time_ms", this.localTimeMs);
        values.put("tea_event_index", this.teaEventIndex);
        values.put("nt", this.networkType);
        values.put("user_id", this.userId);
        values.put("session_id", this.sessionId);
        values.put("user_unique_id", this.userUniqueId);
        values.put("ssid", this.ssid);
        values.put("ab_sdk_version", this.abSdkVersion);
        values.put("event_type", this.eventType);
        values.put("_app_id", this.appId);
        String propertiesString;
        if (this.properties != null) {
            propertiesString = this.properties.toString();
        } else {
            propertiesString = "";
        }

        values.put("properties", propertiesString);
    }

    /**
     * For class key K with pairs _id/integer primary key autoincrement and nt/integer, this gives
     * "create table if not exists K(_id integer primary key autoincrement,nt integer)". Null
     * column definitions give null.
     */
    public final String createTableSql() {
        List columns = this.getColumnDefinitions();
        if (columns == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(128);
        builder.append("create table if not exists ");
        builder.append(this.getClassKey());
        builder.append("(");

        // Columns come as name/type pairs
        for(int i = 0; i < columns.size(); i += 2) {
            builder.append((String)columns.get(i));
            builder.append(" ");
            builder.append((String)columns.get(i + 1));
            builder.append(",");
        }

        // Removes the comma left after the last column.
        builder.delete(builder.length() - 1, builder.length());
        builder.append(")");
        return builder.toString();
    }

    /**
     * On a JSON error the partly filled object is still returned after logging.
     */
    @NonNull
    public final JSONObject toJson() {
        JSONObject object = new JSONObject();

        try {
            object.put("k_cls", this.getClassKey());
            this.fillJson(object);
        } catch (JSONException e) {
            Logger.error("U SHALL NOT PASS!", e);
        }

        return object;
    }

    /**
     * Only these three fields survive a snapshot; fillFromJson resets the other base fields.
     */
    public void fillJson(@NonNull JSONObject object) throws JSONException {
        object.put("local_time_ms", this.localTimeMs);
        object.put("_app_id", this.appId);
        object.put("properties", this.properties);
    }

    /**
     * Restores the three fields that fillJson writes and resets every other base field to its
     * default, so a cloned prototype keeps no row, session or user data; a missing properties key
     * leaves properties null.
     */
    public Event fillFromJson(@NonNull JSONObject object) {
        this.localTimeMs = object.optLong("local_time_ms", 0L);
        this.rowId = 0L;
        this.teaEventIndex = 0L;
        this.networkType = 0;
        this.userId = 0L;
        this.sessionId = null;
        this.userUniqueId = null;
        this.ssid = null;
        this.abSdkVersion = null;
        this.appId = object.optString("_app_id");
        this.properties = object.optJSONObject("properties");
        return this;
    }

    @NonNull
    public final JSONObject toJsonWithTime() {
        JSONObject object = new JSONObject();

        try {
            long timeMillis = this.localTimeMs;
            // Must run before buildJson so that the datetime field written by commonJson matches
            // localTimeMs.
            this.localTimeString = dateFormat.format(new Date(timeMillis));

            object = this.buildJson();
        } catch (JSONException e) {
            Logger.warn("U SHALL NOT PASS!", e);
        }

        return object;
    }

    public abstract JSONObject buildJson() throws JSONException;

    /** The fields every event sends: its time, index, session, network and user. */
    protected JSONObject commonJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("local_time_ms", localTimeMs);
        json.put("tea_event_index", teaEventIndex);
        json.put("session_id", sessionId);
        // Null or stale unless toJsonWithTime has just set it.
        json.put("datetime", localTimeString);
        json.put("nt", networkType);
        json.put("user_id", userId);
        json.put("user_unique_id", userUniqueId);
        json.put("ab_sdk_version", abSdkVersion);
        return json;
    }
}
