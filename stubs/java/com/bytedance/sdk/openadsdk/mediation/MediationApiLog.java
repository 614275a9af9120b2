package com.bytedance.sdk.openadsdk.mediation;

import android.util.Log;

/** Stand-in for the Pangle/GroMore mediation SDK (not served): its log. */
public class MediationApiLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
