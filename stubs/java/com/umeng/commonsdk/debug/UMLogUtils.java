package com.umeng.commonsdk.debug;

/** Stand-in for the Umeng SDK (not served): its debug log's link to a page, here the page's own address. */
public class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
