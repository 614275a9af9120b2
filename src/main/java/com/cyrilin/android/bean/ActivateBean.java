package com.cyrilin.android.bean;

/** The payload of a report call (the app reads none of it). */
public class ActivateBean {
}
