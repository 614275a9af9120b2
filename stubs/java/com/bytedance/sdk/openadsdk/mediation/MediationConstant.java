package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for the Pangle/GroMore mediation SDK (not served): the constants the adapters read. */
public class MediationConstant {
    public enum AdIsReadyStatus {AD_IS_READY, AD_IS_NOT_READY}

    public enum BiddingLossReason {LOW_PRICE, TIME_OUT, NO_AD, OTHER}
}
