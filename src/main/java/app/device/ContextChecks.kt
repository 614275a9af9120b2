package app.device

import android.content.Context

/** Gates of the ad loop: a network to fetch over, and no phone call in progress. */
object ContextChecks {

    fun isAvailable(context: Context): Boolean = ActiveNetwork.isNetworkAvailable(context)

    fun isRestricted(context: Context): Boolean = CallStateChecker.isInCall(context)
}
