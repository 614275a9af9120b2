package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the GroMore mediation SDK (not served): the state of a loaded ad. Placeholder ads
 * are always ready and report the stand-in network with an ecpm of 0.
 */
public class MediationNativeManager {
    public boolean isReady() {
        return true;
    }

    public boolean isExpress() {
        return true;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return new MediationAdEcpmInfo();
    }
}
