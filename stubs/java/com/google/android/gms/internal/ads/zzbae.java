package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's internal log (not served). */
public class zzbae {
    public static void zzc(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
