package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK (not served): request options, passed on to the mediation layer. */
public class RequestParameters {
    public static class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
