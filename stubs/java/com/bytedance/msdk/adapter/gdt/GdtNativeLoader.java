package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import ad.mediation.gdt.nativead.GdtNativeAdapter;

/** Stand-in for the Pangle/GroMore mediation SDK (not served): the GDT native loader that starts the app's adapter. */
public class GdtNativeLoader extends MediationAdLoaderImpl {
    public GdtNativeLoader(String adnId) {
        super(adnId);
    }

    @Override
    public void realLoader(Context context, MediationAdSlotValueSet slot) {
        new GdtNativeAdapter(this).loadAd(context, slot);
    }
}
