package com.cyrilin.android.mediation

import android.app.Activity
import reward.video.mediation.RewardVideoController

/** The speed-up screen's reward video, over RewardVideoController. */
object JLInitSdkUtils {

    /** Whether the speed-up should end with a reward video; closeWifi turns it off. */
    var isOpenWifi = false

    private var scene = 1

    interface RewardCallback {
        fun onShowError(code: Int)
        fun showVideoClosed(finish: Int)
        fun videoLoadTimeout()
        fun onVideoLoadSuccess()
        fun onAdShow()
    }

    fun showPushRewardVideoAd(callback: RewardCallback, activity: Activity) {
        RewardVideoController.bind(object : RewardVideoController.RewardCallback {
            override fun onVideoError(scene: Int) = callback.onShowError(scene)
            override fun onAdClose(scene: Int) = callback.showVideoClosed(scene)
            override fun onCached() = callback.onVideoLoadSuccess()
            override fun onRewardArrived() {}
            override fun onLoadError() = callback.videoLoadTimeout()
        }, activity)
        RewardVideoController.show(activity, scene)
    }

    /** The scene of the next video's reports, as a number ("" keeps the current one). */
    fun jlAddAdvanceReportParams(params: String) {
        params.toIntOrNull()?.let { scene = it }
    }

    fun closeWifi(activity: Activity, scene: Int) {
        isOpenWifi = false
    }
}
