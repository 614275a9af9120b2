package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK (not served): ad view style options, passed on to the mediation layer. */
public class StyleParams {
    public static class Builder {
        public StyleParams build() {
            return new StyleParams();
        }
    }
}
