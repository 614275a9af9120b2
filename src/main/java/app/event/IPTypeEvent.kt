/*
 * Data class pairing a reassignable Int type with fixed text that cannot be reassigned.
 */
package app.event

data class IPTypeEvent(var type:Int, val text: String)
