/*
 * Immutable data class holding a String type; equal strings make equal instances.
 */
package app.event

data class ResultCpEvent(val type: String)
