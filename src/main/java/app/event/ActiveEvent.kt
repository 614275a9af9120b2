/*
 * Data class with two reassignable fields; equals and hashCode change whenever either is
 * reassigned.
 */
package app.event

data class ActiveEvent(var isActive: Boolean, var source: Int)
