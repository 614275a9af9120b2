/*
 * Builds a value set over a copy of the added values; a lookup whose key is missing or holds
 * another type gives null.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Pangle/GroMore mediation SDK (not served): builds a ValueSet over a map. */
public class MediationValueSetBuilder {
    private final Map<Integer, Object> values = new HashMap<>();

    public static MediationValueSetBuilder create() {
        return new MediationValueSetBuilder();
    }

    public MediationValueSetBuilder add(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public MediationValueSetBuilder add(int key, boolean value) {
        return add(key, (Object) value);
    }

    public MediationValueSetBuilder add(int key, int value) {
        return add(key, (Object) value);
    }

    public MediationValueSetBuilder add(int key, double value) {
        return add(key, (Object) value);
    }

    public MediationValueSetBuilder add(int key, String value) {
        return add(key, (Object) value);
    }

    public ValueSet build() {
        Map<Integer, Object> copy = new HashMap<>(values);
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = copy.get(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
