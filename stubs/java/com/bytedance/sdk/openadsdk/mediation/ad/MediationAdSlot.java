/*
 * Each setter but setExtraObject ignores its value, and build drops the extras too, so every slot
 * built here is empty, unlike the SDK's, which carries these options.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GroMore mediation SDK (not served): the per-network options of an ad request.
 * Placeholder ads ignore them.
 */
public class MediationAdSlot {
    private MediationAdSlot() {
    }

    public static class Builder {
        private final Map<String, Object> extras = new HashMap<>();

        public Builder setExtraObject(String key, Object value) {
            extras.put(key, value);
            return this;
        }

        public Builder setMuted(boolean muted) { return this; }

        public Builder setVolume(float volume) { return this; }

        public Builder setUseSurfaceView(boolean use) { return this; }

        public Builder setBidNotify(boolean notify) { return this; }

        public Builder setScenarioId(String id) { return this; }

        public Builder setSplashShakeButton(boolean shake) { return this; }

        public Builder setSplashPreLoad(boolean preload) { return this; }

        public Builder setRewardName(String name) { return this; }

        public Builder setRewardAmount(int amount) { return this; }

        public Builder setAllowShowCloseBtn(boolean allow) { return this; }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
