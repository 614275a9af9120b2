/*
 * Immutable value carrying one type string; equality and hashing use it.
 */
package app.event

data class ResultCpTwoEvent(val type: String) {
}
