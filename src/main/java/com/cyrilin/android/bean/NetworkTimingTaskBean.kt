package com.cyrilin.android.bean

/** The network type a timing check found: "WIFI", "2G" to "5G", or another word when offline. */
class NetworkTimingTaskBean(val networkType: String)
