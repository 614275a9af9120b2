/*
 * Plain class rather than a data class, so instances compare by reference even when their mutable
 * types match.
 */
package app.event

class MutableTypeEvent(var type: Int)
