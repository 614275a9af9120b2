package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Stand-in for the Pangle/GroMore ad SDK (not served): a placeholder interstitial in the SDK's own
 * screen; a tap on it is a click, and its word 关闭 closes it.
 */
public class TTFullScreenVideoAd {
    private final MediationNativeManager manager = new MediationNativeManager();
    private FullScreenVideoAdInteractionListener listener;

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        PlaceholderAd.showFullScreen(activity, "插屏广告", () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdVideoBarClick();
        }, () -> {
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
