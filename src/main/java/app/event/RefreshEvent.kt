/*
 * Immutable data class wrapping one message string; instances compare by that string.
 */
package app.event

data class RefreshEvent(val message: String)
