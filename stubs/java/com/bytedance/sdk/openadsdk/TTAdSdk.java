package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle/GroMore ad SDK (not served). Its ads are plain placeholders: a solid
 * view with a word on it, handed to the app's own listeners.
 */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
