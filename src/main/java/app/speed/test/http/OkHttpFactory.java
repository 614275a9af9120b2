package app.speed.test.http;

import app.progress.ProgressListener;
import app.progress.body.ProgressResponseBody;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpFactory {
    /** A client like the given one whose response bodies report their progress to the listener. */
    public static OkHttpClient withProgressListener(OkHttpClient client, ProgressListener listener) {
        return client.newBuilder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
        }).build();
    }
}
