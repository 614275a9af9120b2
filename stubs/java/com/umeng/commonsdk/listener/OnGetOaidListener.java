package com.umeng.commonsdk.listener;

/** Stand-in for the Umeng SDK (not served): receives the device's OAID. */
public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
