package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object ActiveNetwork {

    /** "WIFI", "MOBILE" or "NONE" for the active network. */
    fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return "NONE"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            else -> "NONE"
        }
    }

    fun isNetworkAvailable(context: Context?): Boolean = context != null && getNetworkType(context) != "NONE"
}
