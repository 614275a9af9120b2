package com.cyrilin.android.bean;

/** A user-agent analysis payload (the app reads none of it). */
public class UaAnalysisBean {
}
