/*
 * Turns a JSON response string into an ApiResponse whose data field is built from the nested
 * "data" object by BaseModel.JsonParser for the requested model class; callers go through the
 * shared PARSER instance and read the result with getData.
 */
package app.drawable.wrapper;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON response whose payload is read from its "data" object.
 */
public final class ApiResponse<T extends BaseModel> {
    public static final Parser PARSER = new Parser(null);
    @Nullable
    public T data;

    @Nullable
    public final T getData() {
        return this.data;
    }

    public static final class Parser {
        public Parser(DefaultConstructorMarker marker) {
        }

        @NotNull
        public final <T extends BaseModel> ApiResponse<T> parse(@Nullable String json, @NotNull Class<T> clazz) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            // Malformed JSON makes this constructor throw JSONException, which propagates to the
            // caller.
            JSONObject jSONObject = new JSONObject(json);
            ApiResponse baseResponse = new ApiResponse();
            int optInt = jSONObject.optInt("code");
            String optString = jSONObject.optString("message");
            // optJSONObject yields null when "data" is missing or not an object, and that null is
            // handed to fromJson unchanged.
            baseResponse.data = BaseModel.JsonParser.fromJson(jSONObject.optJSONObject("data"), clazz);
            return baseResponse;
        }
    }
}
