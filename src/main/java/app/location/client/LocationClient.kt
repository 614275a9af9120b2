/*
 * Wraps the platform LocationManager so callers can start and stop location updates set up by a
 * LocationOption, sending fixes and provider events to one external listener and failures to one
 * error listener. start checks permissions, picks a provider, may deliver the last known fix, then
 * registers a single lazily created forwarder; stop unregisters that same forwarder. isStarted is
 * the shared flag that turns repeated start or stop calls into no-ops. In passive mode, the
 * forwarder stops updates after the first fix.
 */
package app.location.client

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat

class LocationClient(context: Context) : LocationService {
    private var externalListener: LocationListenerAdapter? = null
    private var errorListener: ErrorListener? = null
    override var isStarted = false
        private set
    private val context: Context

    /**
     * Fetched on first access, which can only happen after init has stored the application
     * context.
     */
    private val locationManagerLazy = lazy {
        this.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    val locationManager
        get() = locationManagerLazy.value

    override var locationOption: LocationOption = LocationOption()
        set(value) {
            field = value
        }

    /**
     * error code
     */
    private var errorCode = LocationError.ERROR_UNKNOWN

    /**
     * One forwarder is created once and reused, so removeUpdates in stop removes exactly the
     * listener that start registered.
     */
    private val locationListenerLazy = lazy { ListenerForwarder() }
    private val locationListener: ListenerForwarder
        get() = locationListenerLazy.value

    init {
        this.context = context.applicationContext
    }

    override fun start() {
        try {
            errorCode = LocationError.ERROR_UNKNOWN
            // Repeated start calls return without error and do not register a second time.
            if (isStarted) {
                Log.d(TAG, "isStarted = $isStarted")
                return
            }

            val granted1 = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val granted2 = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // The check fails only when neither permission is granted; either one is enough to
            // continue.
            if (granted1 != PackageManager.PERMISSION_GRANTED && granted2 != PackageManager.PERMISSION_GRANTED) {
                errorCode = LocationError.ERROR_PERMISSION_DENIED
                throw SecurityException("Requires ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission.")
            }

            // A named provider wins; otherwise getBestProvider picks among enabled providers
            // matching the criteria and returns null when none matches.
            val provider =
                locationOption.provider ?: locationManager.getBestProvider(locationOption.criteria, true)
            Log.d(TAG, "provider: $provider")
            if (provider == null) {
                errorCode = LocationError.ERROR_PROVIDER_UNAVAILABLE
                throw IllegalArgumentException("Provider is null or doesn't exist.")
            }

            if (locationOption.isLastKnownAllowed) {
                Log.d(TAG, "Get last known location.")
                val location = locationManager.getLastKnownLocation(provider)
                if (location != null) {
                    externalListener?.onLocationChanged((location))
                    // With passive mode and a cached fix, start returns before registering, so
                    // isStarted stays false and a later stop does nothing.
                    if (locationOption.isPassive) {
                        return
                    }
                }
            }

            // This overload delivers callbacks on the calling thread's Looper, so start must run
            // on a thread that has one; otherwise the exception is reported as ERROR_UNKNOWN.
            locationManager.requestLocationUpdates(
                provider,
                locationOption.interval,
                locationOption.minDistance,
                locationListener
            )
            // The flag is set only after registration succeeds, so a failed start leaves the
            // client stopped.
            isStarted = true
            Log.d(TAG, "Start location")

        } catch (e: Exception) {
            // Exceptions other than the two checks above report ERROR_UNKNOWN.
            errorListener?.onError(errorCode, e)
            e.printStackTrace()
        }
    }

    override fun stop() {
        try {
            if (!isStarted) {
                Log.d(TAG, "isStarted = $isStarted")
                return
            }

            locationManager.removeUpdates(locationListener)
            isStarted = false
            Log.d(TAG, "Stop location")
        } catch (e: Exception) {
            // Every failure in stop is reported as unknown.
            errorCode = LocationError.ERROR_UNKNOWN
            errorListener?.onError(errorCode, e)
            e.printStackTrace()
        }
    }

    /**
     * The forwarder reads this field on each callback, so a listener set after start still
     * receives later events.
     */
    override fun setLocationListener(locationListener: LocationListenerAdapter?) {
        externalListener = locationListener
    }

    override fun setErrorListener(errorListener: ErrorListener?) {
        this.errorListener = errorListener
    }

    /**
     * Inner class, so it reads the client's current listener and options each time a callback
     * arrives.
     */
    private inner class ListenerForwarder : LocationListener {
        override fun onLocationChanged(location: Location) {
            externalListener?.onLocationChanged(location)
            // The external listener gets the fix before passive mode stops updates.
            if (locationOption.isPassive) {
                stop()
            }
        }

        override fun onProviderEnabled(provider: String) {
            externalListener?.onProviderEnabled(provider)
        }

        override fun onProviderDisabled(provider: String) {
            externalListener?.onProviderDisabled(provider)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            externalListener?.onStatusChanged(provider, status, extras)
        }
    }

    companion object {
        const val TAG = "LocationClient"
    }
}
