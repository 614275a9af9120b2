/*
 * Immutable data class pairing a Float process value with a Long download length.
 */
package app.event

data class DownloadEvent(val process: Float, val downloadLength: Long)
