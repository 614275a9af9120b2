package com.baidu.mobads.sdk.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Baidu ad SDK's internal value registry (not served): c.a().a(key).a() reads the value under key. */
public class c {
    private static final c INSTANCE = new c();
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public static c a() {
        return INSTANCE;
    }

    public Entry a(String key) {
        return new Entry(values.get(key));
    }

    public static class Entry {
        private final Object value;

        Entry(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
