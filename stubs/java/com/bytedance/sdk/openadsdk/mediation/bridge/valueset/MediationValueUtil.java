package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

/** Stand-in for the Pangle/GroMore mediation SDK (not served): the answer to a call with nothing to return. */
public class MediationValueUtil {
    public static <T> T checkClassType(Class<T> type) {
        return null;
    }
}
