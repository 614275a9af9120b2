/*
 * Gives the tracking layer a synchronous HTTP client. get and post build OkHttp requests, copy
 * each supplied header onto them and return the body text. The Encoder passes URLs through
 * unchanged and turns bodies into UTF-8 bytes, ready to hand to post.
 */
package app.drawable.wrapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The tracking layer's connection to its log server: an OkHttp client and the encoder requests
 * go through. No cipher is built in, so bodies go as plain UTF-8 and encryptEnabled stays false.
 */
public class AppLogInstance {
    public final Api api = new Api();
    public boolean encryptEnabled;
    private final NetClient netClient = new NetClient(new OkHttpClient());

    public NetClient getNetClient() {
        return netClient;
    }

    public static class Api {
        public final Encoder encoder = new Encoder();
    }

    public static class Encoder {
        public String encodeUrl(String url) {
            return url;
        }

        public byte[] encodeBody(String body) {
            return body.getBytes(StandardCharsets.UTF_8);
        }
    }

    public static class NetClient {
        private final OkHttpClient client;

        NetClient(OkHttpClient client) {
            this.client = client;
        }

        public String get(String url, HashMap<String, String> headers) throws IOException {
            return execute(new Request.Builder().url(url).get(), headers);
        }

        public String post(String url, byte[] body, HashMap<String, String> headers) throws IOException {
            // A Content-Type entry in headers decides the body's media type; without one the body
            // is sent as JSON in UTF-8.
            MediaType type = MediaType.parse(headers.getOrDefault("Content-Type", "application/json; charset=utf-8"));
            return execute(new Request.Builder().url(url).post(RequestBody.create(type, body)), headers);
        }

        private String execute(Request.Builder builder, Map<String, String> headers) throws IOException {
            // header() replaces any earlier value for the same name, so each map key yields
            // exactly one header.
            for (Map.Entry<String, String> header : headers.entrySet()) builder.header(header.getKey(), header.getValue());
            // try-with-resources closes the response and releases the connection, even when the
            // status check throws.
            try (Response response = client.newCall(builder.build()).execute()) {
                // Any non-2xx status becomes an IOException carrying the code, such as "HTTP 404",
                // so callers only ever receive success bodies.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                // The call blocks the calling thread for the whole exchange, so these methods must
                // run off the main thread.
                return response.body().string();
            }
        }
    }
}
