package com.qq.e.ads.rewardvideo;

/** Stand-in for the GDT (Tencent) ad SDK (not served): the user and data the reward is verified for. */
public class ServerSideVerificationOptions {
    public String userId;
    public String customData;

    public static class Builder {
        private final ServerSideVerificationOptions options = new ServerSideVerificationOptions();

        public Builder setUserId(String userId) { options.userId = userId; return this; }

        public Builder setCustomData(String customData) { options.customData = customData; return this; }

        public ServerSideVerificationOptions build() { return options; }
    }
}
