package app.event

/**
 * 扫描wifi 的进度
 */
data class ScanWifiProgressEvent(
    val type: Int
)
