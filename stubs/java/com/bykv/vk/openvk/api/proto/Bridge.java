package com.bykv.vk.openvk.api.proto;

/** Stand-in for the Pangle/GroMore mediation bridge (not served): one side of an ad's two-way call channel. */
public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> type);

    ValueSet values();
}
