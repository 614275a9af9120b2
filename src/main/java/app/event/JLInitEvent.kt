/*
 * Immutable data class wrapping one Int type; equality, hashCode and copy come from the data
 * modifier.
 */
package app.event

data class JLInitEvent(val type: Int)
