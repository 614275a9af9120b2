package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK (not served): how an ad's video plays. */
public interface KsAdVideoPlayConfig {
    boolean isVideoSoundEnable();
}
