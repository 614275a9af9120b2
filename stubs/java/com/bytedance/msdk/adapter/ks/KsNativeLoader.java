package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import adapter.ks.feed.KsAdLoader;

/** Stand-in for the Pangle/GroMore mediation SDK (not served): the Kuaishou feed loader that starts the app's adapter. */
public class KsNativeLoader extends MediationAdLoaderImpl {
    public KsNativeLoader(String adnId) {
        super(adnId);
    }

    @Override
    public void realLoader(Context context, MediationAdSlotValueSet slot) {
        new KsAdLoader().loadAd(context, slot, this);
    }
}
