package com.cyrilin.android.bean;

/** One step of the ad chain: its ad type and the interval before it, in seconds. */
public class StartRetItemList {
    private String adType;
    private String interval;

    public String getAdType() { return adType; }

    public String getInterval() { return interval; }
}
