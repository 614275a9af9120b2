package com.cyrilin.android.bean;

/** The white list payload (the app reads none of it). */
public class WhiteListBean {
}
