/*
 * Collects a native ad's view ids through a builder that writes public fields in place; ids not
 * set stay 0, and addExtras skips a null map.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Pangle/GroMore mediation SDK (not served): the view ids of a self-rendered native ad. */
public class MediationViewBinder {
    public int layoutId, titleId, descriptionTextId, callToActionId, iconImageId, mainImageId, mediaViewId,
            sourceId, logoLayoutId, shakeViewContainerId, groupImage1Id, groupImage2Id, groupImage3Id;
    public final Map<String, Integer> extras = new HashMap<>();

    public static class Builder {
        private final MediationViewBinder binder = new MediationViewBinder();

        public Builder(int layoutId) { binder.layoutId = layoutId; }

        public Builder titleId(int id) { binder.titleId = id; return this; }

        public Builder descriptionTextId(int id) { binder.descriptionTextId = id; return this; }

        public Builder callToActionId(int id) { binder.callToActionId = id; return this; }

        public Builder iconImageId(int id) { binder.iconImageId = id; return this; }

        public Builder mainImageId(int id) { binder.mainImageId = id; return this; }

        public Builder mediaViewIdId(int id) { binder.mediaViewId = id; return this; }

        public Builder sourceId(int id) { binder.sourceId = id; return this; }

        public Builder logoLayoutId(int id) { binder.logoLayoutId = id; return this; }

        public Builder shakeViewContainerId(int id) { binder.shakeViewContainerId = id; return this; }

        public Builder groupImage1Id(int id) { binder.groupImage1Id = id; return this; }

        public Builder groupImage2Id(int id) { binder.groupImage2Id = id; return this; }

        public Builder groupImage3Id(int id) { binder.groupImage3Id = id; return this; }

        public Builder addExtras(Map<String, Integer> extras) {
            if (extras != null) binder.extras.putAll(extras);
            return this;
        }

        public MediationViewBinder build() { return binder; }
    }
}
