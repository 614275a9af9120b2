package com.cyrilin.android.bean

/** A reachable host of the local network: its address, host name, and 1 when it has a name. */
data class WifiAntiRubNetBean(val ip: String, val hostName: String, val type: Int)
