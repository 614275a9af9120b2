package com.bykv.vk.openvk.api.proto;

/** Stand-in for the Pangle/GroMore mediation bridge (not served): keyed values passed along a call. */
public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);
}
