/*
 * Sends GET and POST requests through the app log instance's network client and parses each reply
 * into a typed ApiResponse. Both request methods follow the same steps. They merge the query
 * parameters into the URL with appendParams and run the result through the shared encoder. They
 * then attach headers from buildHeaders, whose content type follows the instance's encryption
 * flag. Any failure in sending, encoding or parsing is caught and leaves the result null.
 */
package app.drawable.wrapper;

import android.net.Uri;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApiRequester {
    public AppLogInstance appLog;

    public ApiRequester(@NotNull AppLogInstance appLogInstance) {
        this.appLog = appLogInstance;
    }

    @Nullable
    public final ApiResponse<EventResponse> requestGet(@NotNull String uri, @NotNull QueryParams queryParam) {
        ApiResponse<EventResponse> userInfoApiResponse = null;
        try {
            // The URL is encoded only after the parameters are appended, so the query string goes
            // through the encoder as well.
            String s = appLog.getNetClient().get(appLog.api.encoder.encodeUrl(this.appendParams(uri, queryParam.toJson())),
                    this.buildHeaders());
            userInfoApiResponse = ApiResponse.PARSER.parse(s, EventResponse.class);
        } catch (Throwable e) {

        }
        return userInfoApiResponse;
    }

    @Nullable
    public final ApiResponse<PostResponse> requestPost(@NotNull String uri,@NotNull DeviceParams request, @NotNull QueryParams queryParam) {
        ApiResponse<PostResponse> logFlushResultApiResponse = null;
        try {
            String s = appLog.getNetClient()
                    .post(appLog.api.encoder.encodeUrl(this.appendParams(uri, queryParam.toJson())),
                            appLog.api.encoder.encodeBody(request.toString()),
                            this.buildHeaders());
            logFlushResultApiResponse = ApiResponse.PARSER.parse(s, PostResponse.class);
        } catch (Throwable e) {

        }
        return logFlushResultApiResponse;
    }

    public final HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<>(2);
        // The content type tracks encryptEnabled, so it describes the body in the form the encoder
        // produces.
        String contentType = appLog.encryptEnabled ? "application/octet-stream;tt-data=a" : "application/json; charset=utf-8";
        headers.put("Content-Type",contentType);
        return headers;
    }

    public final String appendParams(String host, JSONObject params) {
        Uri.Builder builder = Uri.parse(host).buildUpon();
        Iterator<String> iterator = params.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = params.optString(key);
            if (value == null || value.length() == 0) {
                continue;
            }
            builder.appendQueryParameter(key, params.optString(key));
        }
        return builder.build().toString();
    }
}
