/*
 * Reads each view id from the bridge's value set under keys 1 to 14, turning a missing id into 0;
 * getExtras gives null when no map is stored.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;

/**
 * Stand-in for the Pangle/GroMore mediation SDK (not served): reads a media's view binder from
 * the values of its bridge, one key per id (0 when absent).
 */
public class MApiIMediationViewBinderReversal {
    public static final int LAYOUT = 1, TITLE = 2, DESCRIPTION = 3, CALL_TO_ACTION = 4, ICON = 5, MAIN_IMAGE = 6,
            MEDIA_VIEW = 7, SOURCE = 8, LOGO = 9, SHAKE = 10, GROUP_1 = 11, GROUP_2 = 12, GROUP_3 = 13, EXTRAS = 14;

    private final ValueSet values;

    public MApiIMediationViewBinderReversal(Bridge binder) {
        values = binder.values();
    }

    private int id(int key) {
        Integer id = values.objectValue(key, Integer.class);
        return id == null ? 0 : id;
    }

    public int getLayoutId() { return id(LAYOUT); }

    public int getTitleId() { return id(TITLE); }

    public int getDecriptionTextId() { return id(DESCRIPTION); }

    public int getCallToActionId() { return id(CALL_TO_ACTION); }

    public int getIconImageId() { return id(ICON); }

    public int getMainImageId() { return id(MAIN_IMAGE); }

    public int getMediaViewId() { return id(MEDIA_VIEW); }

    public int getSourceId() { return id(SOURCE); }

    public int getLogoLayoutId() { return id(LOGO); }

    public int getShakeViewContainerId() { return id(SHAKE); }

    public int getGroupImage1Id() { return id(GROUP_1); }

    public int getGroupImage2Id() { return id(GROUP_2); }

    public int getGroupImage3Id() { return id(GROUP_3); }

    @SuppressWarnings("unchecked")
    public Map<String, Integer> getExtras() { return values.objectValue(EXTRAS, Map.class); }
}
