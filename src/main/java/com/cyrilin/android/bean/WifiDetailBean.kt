package com.cyrilin.android.bean

/** One row of the Wi-Fi details list. */
class WifiDetailBean(val name: String, val value: String)
