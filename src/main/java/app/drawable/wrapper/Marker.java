/*
 * Declares no members, so implementing it adds a type but no behaviour.
 */
package app.drawable.wrapper;

public interface Marker {
}
