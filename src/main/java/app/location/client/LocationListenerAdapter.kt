/*
 * Base listener with empty provider and status callbacks, so subclasses need only implement
 * onLocationChanged.
 */
package app.location.client

import android.location.LocationListener
import android.os.Bundle

abstract class LocationListenerAdapter : LocationListener {
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}
