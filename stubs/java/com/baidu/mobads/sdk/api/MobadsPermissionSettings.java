package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK (not served): keeps the device-ID permission setting. */
public class MobadsPermissionSettings {
    private static boolean readDeviceId;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }
}
