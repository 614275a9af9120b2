package com.qq.e.ads.cfg;

/** Stand-in for the GDT (Tencent) ad SDK (not served): video options, passed on to the mediation layer. */
public class VideoOption {
    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
