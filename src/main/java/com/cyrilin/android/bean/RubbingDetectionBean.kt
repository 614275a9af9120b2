package com.cyrilin.android.bean

/** A device found on the network, as "mac,ip". */
class RubbingDetectionBean(val ipMac: String?)
