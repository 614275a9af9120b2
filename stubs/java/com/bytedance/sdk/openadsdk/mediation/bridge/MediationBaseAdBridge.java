/*
 * Drops both constructor arguments, and isReadyStatus reports not ready unless a subclass
 * overrides it.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/** Stand-in for the Pangle/GroMore mediation SDK (not served): base of a full-screen ad's adapter. */
public abstract class MediationBaseAdBridge implements Bridge {
    private double cpm;
    private String levelTag;

    protected MediationBaseAdBridge(MediationAdSlotValueSet slot, Bridge gmBridge) {
    }

    public abstract boolean hasDestroyed();

    public abstract void onDestroy();

    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void setCpm(double cpm) { this.cpm = cpm; }

    public double getCpm() { return cpm; }

    public void setLevelTag(String levelTag) { this.levelTag = levelTag; }
}
