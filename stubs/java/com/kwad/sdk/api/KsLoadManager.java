/*
 * Answers on the main thread after the call has returned, never during it; an adNum of 0 or less
 * yields an empty list rather than an error.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kuaishou ad SDK (not served): loads adNum placeholder ads; a position id of 0 or less fails. */
public class KsLoadManager {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    KsLoadManager(Context context) {
        this.context = context;
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        handler.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(40003, "no such position");
                return;
            }
            List<KsFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) ads.add(new KsFeedAd(context, scene.width));
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        handler.post(() -> {
            if (scene.posId <= 0) {
                listener.onError(40003, "no such position");
                return;
            }
            List<KsNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) ads.add(new KsNativeAd(i));
            listener.onNativeAdLoad(ads);
        });
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }
}
