package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import ad.mediation.gdt.nativead.GdtRewardAdapter;

/** Stand-in for the Pangle/GroMore mediation SDK (not served): the GDT reward loader that starts the app's adapter. */
public class GdtRewardLoader extends MediationAdLoaderImpl {
    public GdtRewardLoader(String adnId) {
        super(adnId);
    }

    @Override
    public void realLoader(Context context, MediationAdSlotValueSet slot) {
        new GdtRewardAdapter(slot, getGMBridge(), context, this).load();
    }
}
