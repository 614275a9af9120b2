/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package app.drawable.wrapper;

public interface CacheMarker {

}
