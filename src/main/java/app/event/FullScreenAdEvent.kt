package app.event

/**
 * 全屏广告事件
 */
data class FullScreenAdEvent(val str: String)
