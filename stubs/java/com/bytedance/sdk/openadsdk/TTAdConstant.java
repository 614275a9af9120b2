package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle/GroMore ad SDK (not served): request constants. */
public class TTAdConstant {
    public static final int VERTICAL = 1;
}
