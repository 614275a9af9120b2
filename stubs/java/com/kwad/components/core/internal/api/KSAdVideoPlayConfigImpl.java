package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsAdVideoPlayConfig;

/** Stand-in for the Kuaishou ad SDK (not served): the play config the feed adapter fills in. */
public class KSAdVideoPlayConfigImpl implements KsAdVideoPlayConfig {
    private boolean soundEnable;

    public void setVideoSoundEnable(boolean soundEnable) {
        this.soundEnable = soundEnable;
    }

    @Override
    public boolean isVideoSoundEnable() {
        return soundEnable;
    }
}
