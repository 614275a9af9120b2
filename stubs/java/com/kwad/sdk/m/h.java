package com.kwad.sdk.m;

/** Stand-in for a Kuaishou ad SDK internal check (not served): whether a flag value is set. */
public class h {
    public static boolean dS(int flag) {
        return flag != 0;
    }
}
