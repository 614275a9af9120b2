package com.kwad.sdk.api;

import android.content.Context;

/** Stand-in for the Kuaishou ad SDK (not served): no load manager until init. */
public class KsAdSDK {
    private static KsLoadManager loadManager;

    public static void init(Context context) {
        loadManager = new KsLoadManager(context.getApplicationContext());
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
