package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Pangle/GroMore mediation SDK (not served): the mediation side of one ad
 * network's loader. It hands each ad a bridge of its own (getGMBridge), keeps what the adapter
 * reports, and each bridge keeps the calls the ad makes on it.
 */
public abstract class MediationAdLoaderImpl {
    /** Bidding as the mediation's server config sets it for this network. */
    public static final int BIDDING_NONE = 0, BIDDING_CLIENT = 1, BIDDING_MULTI = 2, BIDDING_SERVER = 3;
    /** The call an ad makes on its mediation bridge to bind itself (the ad at KEY_AD). */
    public static final int CALL_BIND_AD = 8001, KEY_AD = 8002;

    public final String adnId;
    public String adm;
    public int bidding = BIDDING_NONE;
    public final List<Bridge> loaded = Collections.synchronizedList(new ArrayList<>());
    public volatile int failCode;
    public volatile String failMessage;
    public volatile boolean cached;

    protected MediationAdLoaderImpl(String adnId) {
        this.adnId = adnId;
    }

    /** Starts a load for the slot; the result comes back through the notify calls. */
    public void loadAd(Context context, MediationAdSlotValueSet slot) {
        realLoader(context, slot);
    }

    public abstract void realLoader(Context context, MediationAdSlotValueSet slot);

    public String getAdnId() { return adnId; }

    public String getAdm() { return adm; }

    public boolean isClientBidding() { return bidding == BIDDING_CLIENT; }

    public boolean isMultiBidding() { return bidding == BIDDING_MULTI; }

    public boolean isServerBidding() { return bidding == BIDDING_SERVER; }

    public Bridge getGMBridge() {
        return new AdBridge();
    }

    public void notifyAdSuccess(List<Bridge> ads) {
        loaded.addAll(ads);
    }

    public void notifyAdSuccess(Bridge ad, Bridge gmBridge) {
        ((AdBridge) gmBridge).ad = ad;
        loaded.add(gmBridge);
    }

    public void notifyAdFailed(int code, String message) {
        failCode = code;
        failMessage = message;
    }

    public void notifyAdCache(Bridge gmBridge, int code, String message) {
        cached = true;
    }

    /** The mediation's end of one ad: calls made on it are kept in order with their values. */
    public static class AdBridge implements Bridge {
        public volatile Bridge ad;
        public final List<Integer> calls = Collections.synchronizedList(new ArrayList<>());
        public final Map<Integer, ValueSet> values = Collections.synchronizedMap(new HashMap<>());

        @Override
        public <T> T call(int code, ValueSet valueSet, Class<T> type) {
            if (code == CALL_BIND_AD) {
                ad = valueSet.objectValue(KEY_AD, Bridge.class);
                return null;
            }
            calls.add(code);
            if (valueSet != null) values.put(code, valueSet);
            return null;
        }

        @Override
        public ValueSet values() {
            return null;
        }
    }
}
