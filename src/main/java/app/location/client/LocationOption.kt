/*
 * Holds the settings LocationClient reads when it starts: a named provider, or the Criteria used
 * to choose one, plus last-known delivery, passive mode, update interval and minimum distance.
 * Each with method changes this same instance and returns it, so the calls can be chained.
 * Provider, interval and distance are read at start, while isPassive is also read on each
 * delivered fix.
 */
package app.location.client

import android.location.Criteria

class LocationOption {
    /**
     * Criteria
     *
     * @see Criteria
     */
    val criteria: Criteria by lazy { Criteria().apply { isCostAllowed = true } }

    /**
     * Label of provider
     */
    var provider: String? = null

    /**
     * Whether the last known location is delivered when location starts.
     */
    var isLastKnownAllowed = true

    /**
     * Interval distance of provider
     */
    var minDistance = 0f

    /**
     * Interval of provider
     */
    var interval = 10000L

    /**
     * Stop location once the first location has been delivered.
     */
    var isPassive = false

    fun withBearingAccuracy(accuracy: Int): LocationOption {
        criteria.bearingAccuracy = accuracy
        return this
    }

    fun withAccuracy(accuracy: Int): LocationOption {
        criteria.accuracy = accuracy
        return this
    }

    fun withAltitudeRequired(requireAltitude: Boolean): LocationOption {
        criteria.isAltitudeRequired = requireAltitude
        return this
    }

    fun withBearingRequired(requireBearing: Boolean): LocationOption {
        criteria.isBearingRequired = requireBearing
        return this
    }

    fun withCostAllowed(isCost: Boolean): LocationOption {
        criteria.isCostAllowed = isCost
        return this
    }

    /**
     * 获取最后一次知道的位置
     * Get last known location
     */
    fun withLastKnownAllowed(lastKnownAllowed: Boolean): LocationOption {
        isLastKnownAllowed = lastKnownAllowed
        return this
    }

    fun withMinDistance(minDistance: Int): LocationOption {
        // Negative distances are clamped to zero, so -5 becomes 0f.
        this.minDistance = minDistance.toFloat().coerceAtLeast(0f)
        return this
    }

    fun withInterval(interval: Long): LocationOption {
        // Values below one second are raised, so 500 becomes 1000.
        this.interval = interval.coerceAtLeast(1_000L)
        return this
    }

    fun withPassive(isPassive: Boolean): LocationOption {
        this.isPassive = isPassive
        return this
    }

    fun withSpeedRequired(requireSpeed: Boolean): LocationOption {
        criteria.isSpeedRequired = requireSpeed
        return this
    }


    fun withPowerRequirement(powerRequirement: Int): LocationOption {
        criteria.powerRequirement = powerRequirement
        return this
    }

    fun withProvider(provider: String?): LocationOption {
        this.provider = provider
        return this
    }

    fun withSpeedAccuracy(speedAccuracy: Int): LocationOption {
        criteria.speedAccuracy = speedAccuracy
        return this
    }
}
