/*
 * Contract for a startable location source with swappable options and separate location and error
 * listeners.
 */
package app.location.client

interface LocationService {
    val isStarted: Boolean

    var locationOption: LocationOption

    fun setErrorListener(errorListener: ErrorListener?)

    fun start()

    fun stop()

    fun setLocationListener(locationListener: LocationListenerAdapter?)
}
