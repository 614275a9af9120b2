package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangle/GroMore ad SDK (not served): makes the ad loaders. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
