package com.cyrilin.android.bean

/** A speed-up step: type 0 running, 1 done, any other waiting. */
class WifiSpeedBean(val name: String, var type: Int)
