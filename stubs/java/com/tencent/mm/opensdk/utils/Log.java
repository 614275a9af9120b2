package com.tencent.mm.opensdk.utils;

/** Stand-in for the WeChat open SDK's log (not served). */
public class Log {
    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
