package com.kwad.sdk.commercial;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Kuaishou ad SDK's commercial report builder (not served): collects what a report carries. */
public class b_2 {
    public String id;
    public double value;
    public final Map<String, String> extras = new HashMap<>();

    public static b_2 zQ() {
        return new b_2();
    }

    public b_2 cl(String id) {
        this.id = id;
        return this;
    }

    public b_2 i(double value) {
        this.value = value;
        return this;
    }

    public b_2 L(String key, String value) {
        extras.put(key, value);
        return this;
    }
}
