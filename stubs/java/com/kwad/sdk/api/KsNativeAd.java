package com.kwad.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Stand-in for the Kuaishou ad SDK (not served): a placeholder self-render ad; registering its views reports a show, a tap on one a click. */
public class KsNativeAd {
    private final int index;

    KsNativeAd(int index) {
        this.index = index;
    }

    public int getECPM() { return -1; }

    public String getAdDescription() { return "广告 " + (index + 1); }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        listener.onAdShow(this);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }
}
