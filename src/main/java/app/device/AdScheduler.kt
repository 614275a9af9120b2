package app.device

import app.reward.overlay.ActivityTracker
import com.baidu.mobads.sdk.util.GMCPAdOutsideUtils

/**
 * The interstitial shown over the app when the phone is unlocked: start fetches one and, with
 * show, lays it over the current activity once loaded; stop (screen off) keeps a pending one from
 * showing.
 */
object AdScheduler {

    private var running = false

    fun start(show: Boolean, context: android.content.Context) {
        val activity = ActivityTracker.currentActivity?.get() ?: return
        running = true
        GMCPAdOutsideUtils.init(activity, object : GMCPAdOutsideUtils.GirdMenuStateListener {
            override fun onSuccess() {
                if (running && show && !activity.isFinishing) GMCPAdOutsideUtils.showInterstitialFullAd(activity, 1)
            }

            override fun onError() {}
        })
        GMCPAdOutsideUtils.initPreloading("")
    }

    fun stop() {
        running = false
    }
}
