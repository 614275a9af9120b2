package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the Pangle/GroMore ad SDK (not served): loads placeholder ads on the main thread.
 * A slot without a code id fails to load.
 */
public class TTAdNative {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        handler.post(() -> {
            if (TextUtils.isEmpty(slot.getCodeId())) {
                listener.onSplashLoadFail(new CSJAdError(40001, "empty code id"));
            } else {
                listener.onSplashRenderSuccess(new CSJSplashAd(context));
            }
        });
    }

    public interface CSJSplashAdListener {
        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);
    }
}
