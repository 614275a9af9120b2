package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the GroMore mediation SDK (not served): which network showed an ad, and its price. */
public class MediationAdEcpmInfo {
    public String getSdkName() {
        return "placeholder";
    }

    public String getSlotId() {
        return "";
    }

    public String getEcpm() {
        return "0";
    }
}
