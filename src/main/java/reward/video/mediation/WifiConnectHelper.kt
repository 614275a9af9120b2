package reward.video.mediation

import android.app.Activity
import app.event.ScanWifiAntiRubNetEvent
import org.greenrobot.eventbus.EventBus

object WifiConnectHelper {

    /**
     * Binds the reward video to the activity for a scene and preloads it. When the video ends,
     * however it ends, ScanWifiAntiRubNetEvent(TYPE_3) lets the screen go on.
     */
    fun register(activity: Activity, scene: Int) {
        RewardVideoController.bind(object : RewardVideoController.RewardCallback {
            override fun onVideoError(scene: Int) = resume()
            override fun onAdClose(scene: Int) = resume()
            override fun onCached() {}
            override fun onRewardArrived() {}
            override fun onLoadError() {}
        }, activity)
        RewardVideoController.preload(scene.toString())
    }

    private fun resume() {
        EventBus.getDefault().post(ScanWifiAntiRubNetEvent(ScanWifiAntiRubNetEvent.TYPE_3))
    }
}
