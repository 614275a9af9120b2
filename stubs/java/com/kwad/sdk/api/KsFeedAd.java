/*
 * Builds its placeholder view once and reuses it; the listener on the first layout removes itself,
 * so the show fires once, and getECPM is always -1 here.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.openadsdk.PlaceholderAd;

/**
 * Stand-in for the Kuaishou ad SDK (not served): a placeholder template feed ad. Rendering makes
 * its view; the view's first layout is its show, a tap a click, a long press the dislike.
 */
public class KsFeedAd {
    private final Context context;
    private final int width;
    private AdInteractionListener listener;
    private View view;
    public KsAdVideoPlayConfig videoPlayConfig;

    KsFeedAd(Context context, int width) {
        this.context = context;
        this.width = width;
    }

    public int getECPM() { return -1; }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
        videoPlayConfig = config;
    }

    public void render(AdRenderListener renderListener) {
        renderListener.onAdRenderSuccess(getFeedView(context));
    }

    public View getFeedView(Context context) {
        if (view == null) {
            view = PlaceholderAd.view(context, "广告", Color.rgb(0xEF, 0x6C, 0x00));
            view.setMinimumWidth(width);
            view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
            view.setOnLongClickListener(v -> {
                if (listener != null) listener.onDislikeClicked();
                return true;
            });
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    v.removeOnLayoutChangeListener(this);
                    if (listener != null) listener.onAdShow();
                }
            });
        }
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderFailed(int code, String message);

        void onAdRenderSuccess(View view);
    }
}
