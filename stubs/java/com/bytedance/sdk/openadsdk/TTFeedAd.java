/*
 * Imitates a feed ad whose view is a fixed coloured placeholder; its button text and extra info
 * are fixed values here, while the real SDK returns the data of the ad it served.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Stand-in for the Pangle/GroMore ad SDK (not served): a placeholder feed ad, a solid view with the
 * word 广告. A tap reports a click; a long press picks "not interested".
 */
public class TTFeedAd {
    private final View view;
    private final MediationNativeManager manager = new MediationNativeManager();
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTFeedAd(Context context) {
        view = PlaceholderAd.view(context, "广告", Color.rgb(0x00, 0x89, 0x7B));
        view.setOnClickListener(v -> {
            if (renderListener != null) renderListener.onAdClick();
        });
        view.setOnLongClickListener(v -> {
            if (dislike != null) dislike.onSelected(0, "不感兴趣", false);
            return true;
        });
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        if (renderListener == null) return;
        renderListener.onRenderSuccess(view, -1, -2, true);
        renderListener.onAdShow();
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public String getButtonText() {
        return "查看详情";
    }

    public java.util.Map<String, Object> getMediaExtraInfo() {
        return new java.util.HashMap<>();
    }

    public View getAdView() {
        return view;
    }
}
