package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.PlaceholderAd;

/**
 * Stand-in for the GDT (Tencent) ad SDK (not served): a template ad's view. Rendering fills it with
 * a placeholder and reports the render and an exposure; a tap is a click, a long press closes it.
 */
public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final String boundData;

    NativeExpressADView(Context context, String boundData, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.boundData = boundData;
        this.listener = listener;
        setOnClickListener(v -> listener.onADClicked(this));
        setOnLongClickListener(v -> {
            listener.onADClosed(this);
            return true;
        });
    }

    public Object getBoundData() {
        return boundData;
    }

    public void render() {
        addView(PlaceholderAd.view(getContext(), "广告", Color.rgb(0x15, 0x65, 0xC0)));
        listener.onRenderSuccess(this);
        listener.onADExposure(this);
    }

    public void destroy() {
        removeAllViews();
    }
}
