package app.event

/**
 * 充电类型
 */
data class ChargeTypeEvent(val str: String)
