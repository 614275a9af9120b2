package com.qq.e.ads.cfg;

/** Stand-in for the GDT (Tencent) ad SDK (not served): whether app downloads ask first. */
public enum DownAPPConfirmPolicy {
    Default, NOConfirm
}
