/*
 * Data class with a single reassignable Boolean field named type.
 */
package app.event

data class NetworkSwitchingEvent(var type: Boolean)
