package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

/** Stand-in for the Pangle/GroMore mediation SDK (not served): the privacy switches an adapter starts with. */
public class MediationInitConfig {
    public boolean canUseMacAddress;
    public boolean canUsePhoneState;
    public boolean canUseAndroidId;
    public boolean limitPersonalAds;

    public boolean isCanUseMacAddress() { return canUseMacAddress; }

    public boolean isCanUsePhoneState() { return canUsePhoneState; }

    public boolean isCanUseAndroidId() { return canUseAndroidId; }

    public boolean isLimitPersonalAds() { return limitPersonalAds; }
}
