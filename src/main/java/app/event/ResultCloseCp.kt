/*
 * Immutable value holding one close string; data-class equality compares that string.
 */
package app.event

data class ResultCloseCp(val close: String) {
}
