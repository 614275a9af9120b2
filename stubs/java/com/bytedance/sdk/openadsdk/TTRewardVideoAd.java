package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Stand-in for the Pangle/GroMore ad SDK (not served): a placeholder reward video in the SDK's own
 * screen. A tap on it is a click; closing it completes the video, and the reward it reports is worth
 * nothing (0).
 */
public class TTRewardVideoAd {
    private final MediationNativeManager manager = new MediationNativeManager();
    private RewardAdInteractionListener listener;

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        PlaceholderAd.showFullScreen(activity, "激励视频", () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdVideoBarClick();
        }, () -> {
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verified, int amount, String rewardName, int code, String message);

        void onRewardArrived(boolean verified, int amount, Bundle extra);

        void onSkippedVideo();
    }
}
