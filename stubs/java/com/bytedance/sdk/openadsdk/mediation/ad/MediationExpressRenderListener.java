package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/** Stand-in for the GroMore mediation SDK (not served): a rendered feed ad's events. */
public interface MediationExpressRenderListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
