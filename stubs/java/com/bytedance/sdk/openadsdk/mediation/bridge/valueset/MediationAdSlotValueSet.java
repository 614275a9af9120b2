/*
 * Holds one slot's settings as public fields, defaulting to an empty network id, one ad and empty
 * maps; each getter returns its field as set, with no parsing.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Pangle/GroMore mediation SDK (not served): one ad slot's settings as the adapters read them. */
public class MediationAdSlotValueSet {
    public String adnId = "";
    public int adCount = 1;
    public boolean express;
    public boolean muted;
    public int width;
    public float expressWidth;
    public String userId;
    public int rewardAmount;
    public String rewardName;
    public int gdtMinVideoDuration;
    public int gdtMaxVideoDuration;
    public Object gdtDownAPPConfirmPolicy;
    public Object gdtVideoOption;
    public Object gdtNativeLogoParams;
    public Map<String, Object> extraObject = new HashMap<>();
    public Map<String, Object> params = new HashMap<>();

    public String getADNId() { return adnId; }

    public int getAdCount() { return adCount; }

    public boolean isExpress() { return express; }

    public boolean isMuted() { return muted; }

    public int getWidth() { return width; }

    public float getExpressWidth() { return expressWidth; }

    public String getUserId() { return userId; }

    public int getRewardAmount() { return rewardAmount; }

    public String getRewardName() { return rewardName; }

    public int getGdtMinVideoDuration() { return gdtMinVideoDuration; }

    public int getGdtMaxVideoDuration() { return gdtMaxVideoDuration; }

    public Object getGdtDownAPPConfirmPolicy() { return gdtDownAPPConfirmPolicy; }

    public Object getGdtVideoOption() { return gdtVideoOption; }

    public Object getGdtNativeLogoParams() { return gdtNativeLogoParams; }

    public Map<String, Object> getExtraObject() { return extraObject; }

    public Map<String, Object> getParams() { return params; }
}
