/*
 * Immutable data class wrapping one Int type; two instances with equal types compare equal.
 */
package app.event

data class HomeTabEvent(val type: Int)
