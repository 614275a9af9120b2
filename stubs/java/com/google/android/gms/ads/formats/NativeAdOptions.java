package com.google.android.gms.ads.formats;

/** Stand-in for the AdMob SDK (not served): native ad options, passed on to the mediation layer. */
public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
