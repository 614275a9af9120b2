/*
 * Binds itself to its mediation bridge when built, then reports each event as a call with its own
 * code; the position, the dislike reason map, the failed view and the rendered size are dropped.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.native_ad;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;

import java.util.Map;

/**
 * Stand-in for the Pangle/GroMore mediation SDK (not served): base of a native ad's adapter. It
 * binds itself to its mediation bridge and reports each event to it as a call.
 */
public abstract class MediationNativeAd implements Bridge {
    public static final int CALL_VALUES = 8140, CALL_CLICK = 8115, CALL_SHOW = 8230, CALL_DISLIKE_CLICK = 8141,
            CALL_DISLIKE_SELECT = 8143, CALL_RENDER_FAIL = 8145, CALL_RENDER_SUCCESS = 8146;

    private final MediationAdLoaderImpl loader;
    private final Bridge gmBridge;

    protected MediationNativeAd(MediationAdLoaderImpl loader, Bridge gmBridge) {
        this.loader = loader;
        this.gmBridge = gmBridge;
        gmBridge.call(MediationAdLoaderImpl.CALL_BIND_AD,
                MediationValueSetBuilder.create().add(MediationAdLoaderImpl.KEY_AD, this).build(), Void.class);
    }

    public boolean isClientBidding() {
        return loader.isClientBidding();
    }

    public void notifyNativeValue(ValueSet values) {
        gmBridge.call(CALL_VALUES, values, Void.class);
    }

    public void notifyOnClickAd() {
        gmBridge.call(CALL_CLICK, null, Void.class);
    }

    public void notifyOnShowAd() {
        gmBridge.call(CALL_SHOW, null, Void.class);
    }

    public void notifyDislikeClick(String message, Map<String, Object> reason) {
        gmBridge.call(CALL_DISLIKE_CLICK, MediationValueSetBuilder.create().add(1, message).build(), Void.class);
    }

    public void notifyDislikeSelect(int position, String message) {
        gmBridge.call(CALL_DISLIKE_SELECT, MediationValueSetBuilder.create().add(1, message).build(), Void.class);
    }

    public void notifyRenderFail(View view, int code, String message) {
        gmBridge.call(CALL_RENDER_FAIL, MediationValueSetBuilder.create().add(1, code).add(2, message).build(), Void.class);
    }

    public void notifyRenderSuccess(float width, float height) {
        gmBridge.call(CALL_RENDER_SUCCESS, null, Void.class);
    }
}
