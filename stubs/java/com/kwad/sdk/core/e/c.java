package com.kwad.sdk.core.e;

import android.util.Log;

/** Stand-in for the Kuaishou ad SDK's internal log (not served). */
public class c {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
