package com.qq.e.ads.nativ;

/** Stand-in for the GDT (Tencent) ad SDK (not served): the size a template ad is laid out at. */
public class ADSize {
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
