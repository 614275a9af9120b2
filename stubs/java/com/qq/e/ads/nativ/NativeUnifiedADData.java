package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.PlaceholderAd;

import java.util.List;

/**
 * Stand-in for the GDT (Tencent) ad SDK (not served): one self-render ad. Binding it puts a
 * placeholder logo in the container and reports an exposure; a tap on a click view is a click.
 */
public class NativeUnifiedADData {
    private final int index;
    private NativeADEventListener listener;
    public boolean destroyed;

    NativeUnifiedADData(int index) {
        this.index = index;
    }

    public String getTitle() { return "广告 " + (index + 1); }

    public String getDesc() { return "广告"; }

    public int getECPM() { return -1; }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        container.addView(PlaceholderAd.view(context, "广告", Color.rgb(0x15, 0x65, 0xC0)),
                logoParams != null ? logoParams : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (listener != null) listener.onADClicked();
            });
        }
        if (listener != null) listener.onADExposed();
    }

    public void destroy() {
        destroyed = true;
    }
}
