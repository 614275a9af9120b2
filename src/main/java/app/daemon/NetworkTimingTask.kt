package app.daemon

import android.app.usage.NetworkStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import app.common.base.device.NetworkFlowUtils
import app.device.EventSubject
import app.device.ActiveNetwork
import app.device.TimeRecord
import app.device.TimeUtils
import app.device.UsageStatsChecker
import com.cyrilin.android.bean.NetworkTimingTaskBean

/**
 * Tells the network tab the current network type ("WIFI", "2G".."5G", or "NONE") when it starts,
 * on each network change and every [PERIOD_MS]. While usage access is granted it first stores the
 * traffic of mobile data and Wi-Fi, today since midnight and in total, for the tab to show.
 */
object NetworkTimingTask {
    private const val PERIOD_MS = 5_000L

    @JvmStatic
    fun start(context: Context) {
        val app = context.applicationContext
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = report(app)
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                report(app)
                handler.postDelayed(this, PERIOD_MS)
            }
        })
    }

    private fun report(context: Context) {
        val stats = context.getSystemService(NetworkStatsManager::class.java)
        if (stats != null && UsageStatsChecker.hasUsageStatsPermission(context)) {
            val now = System.currentTimeMillis()
            val today = TimeUtils.getStartTime(0L)
            // Mobile today, mobile total, Wi-Fi today, Wi-Fi total, as the network tab reads them.
            TimeRecord.setSaveMobileDeskData(
                listOf(ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI)
                    .flatMap { type -> listOf(today, 0L).map { start -> stats.querySummaryForDevice(type, null, start, now) } }
                    .joinToString("&&&&") { NetworkFlowUtils.formatFlow(if (it == null) 0 else it.rxBytes + it.txBytes) })
        }
        EventSubject.getSubject().onNext(NetworkTimingTaskBean(networkType(context)))
    }

    /** The mobile generation comes from the active network's subtype, which needs no phone permission. */
    private fun networkType(context: Context): String {
        val type = ActiveNetwork.getNetworkType(context)
        if (type != "MOBILE") return type
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return when (cm.activeNetworkInfo?.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            // LTE, and a generation the system does not name, count as 4G.
            else -> "4G"
        }
    }
}
