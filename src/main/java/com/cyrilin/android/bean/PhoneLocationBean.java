package com.cyrilin.android.bean;

/** A location lookup's payload (the app reads none of it). */
public class PhoneLocationBean {
}
