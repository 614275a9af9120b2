/*
 * Loads one rewarded video ad through the TTAdSdk mediation layer, keeps it in shared singleton
 * state and plays it on request, passing load and playback events to a single bound
 * RewardCallback. bind must run first; preload then starts a request whose RewardVideoLoadListener
 * stores the ad, and show later attaches a RewardInteractionListener and plays it. The object
 * holds the ad, the last scene, the show and click counters and the ecpm details, so each event
 * sent to ServerApi reads values written by earlier callbacks. Both preload and show return at
 * once while AppConfig.pushEnabled is false.
 */
package reward.video.mediation

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import app.daemon.util.TipsHelper
import app.device.AppConfig
import app.device.ServerApi
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.cyrilin.android.R

@SuppressLint("StaticFieldLeak")
object RewardVideoController {

    private const val TAG = "TTMediationSDK"

    /**
     * Set only by bind, and every listener callback reads it.
     */
    lateinit var callback: RewardCallback

    // 广告对象
    var rewardVideoAd: TTRewardVideoAd? = null
    /**
     * Checked when the video is cached: false means the caller is told through onCached instead of
     * the ad being shown at once, and preload always resets it to false.
     */
    private var showOnLoad = false
    /**
     * The scene passed to show, echoed back in onAdClose and onVideoError, so a second show before
     * the first closes overwrites it.
     */
    var showScene = 0

    // 当前上下文
    private var activity: Activity? = null

    // 展示次数与上次上报点击时的展示次数，一次展示只上报一次点击
    var showCount = 0
    var lastShowCount = 0
    /**
     * These three keep the values from the most recent show that carried showEcpm data; if a later
     * show has none, its reports reuse the old values.
     */
    private var sdkName = ""
    private var slotId = ""
    private var ecpm = ""

    interface RewardCallback {
        fun onVideoError(scene: Int)
        fun onAdClose(scene: Int)
        fun onCached()
        fun onRewardArrived()
        fun onLoadError()
    }

    /**
     * 绑定监听
     * @param listener 回调监听
     * @param activity 上下文
     */
    fun bind(listener: RewardCallback, activity: Activity) {
        // Must run before preload or show; callback is lateinit, so a load or play callback
        // before this throws UninitializedPropertyAccessException.
        callback = listener
        this.activity = activity
    }

    /**
     * 预加载激励广告
     * @param scenarioId 场景Id
     */
    fun preload(scenarioId: String) {
        if(!AppConfig.pushEnabled) return
        // 初始化默认不展示广告
        Log.e(TAG, "激励预加载！mScenarioId:$scenarioId")
        showOnLoad = false
        loadAd(scenarioId)
    }

    /**
     * 加载激励广告
     * @param scenarioId 场景Id
     */
    private fun loadAd(scenarioId: String) {
        // 创建TTAdNative对象
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)
        // 广告位id
        val codeId = "102704438"
        // 媒体的用户id，区分激励用户
        val userId = "rewardTestId"
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setUserID(userId)
            //横竖屏
            .setOrientation(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setRewardAmount(2000)
                    .setRewardName("rewardname")
                    .setBidNotify(true)
                    .setScenarioId(scenarioId)
                    .build()
            )
            .build()
        // 加载广告
        adNative.loadRewardVideoAd(adSlot, RewardVideoLoadListener())
        // Sent with event code 2 right after the request is issued and before any load result, so
        // it goes out even if the load later fails.
        ServerApi.reportAdEvent(2, "GroMore", "", codeId, "jl", "", "iapp")
    }

    /**
     * 激励广告是否准备完毕
     * @return 是否准备完毕
     */
    fun isAdReady(): Boolean {
        // A null ad or a null mediation manager both count as not ready.
        if (rewardVideoAd == null || rewardVideoAd!!.mediationManager == null) {
            return false
        }
        return rewardVideoAd!!.mediationManager.isReady
    }

    /**
     * 展示广告
     * @param scene 场景，回调时传回
     */
    fun show(activity: Activity, scene: Int) {
        if(!AppConfig.pushEnabled) return
        showScene = scene
        // Raised even when no ad is loaded or ready, so a later click compares against this raised
        // count.
        showCount++
        if (rewardVideoAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
        }
        val ad = rewardVideoAd
        if (ad != null) {
            // An ad that is not ready is skipped without any callback, so the caller is not told
            // the show did nothing.
            val isAdReady = ad.mediationManager.isReady
            if (isAdReady) {
                //设置激励视频广告的交互的监听器
                ad.setRewardAdInteractionListener(RewardInteractionListener(ad))
                //展示激励视频广告
                ad.showRewardVideoAd(activity)
            }
        }
    }

    /**
     * 激励加载回调
     */
    internal class RewardVideoLoadListener : TTAdNative.RewardVideoAdListener {
        override fun onError(code: Int, message: String?) {
            Log.i(TAG, "onError code = $code msg = $message")
            callback.onLoadError()
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            Log.i(TAG, "onRewardVideoAdLoad")
            // Replaces any earlier ad, but show checks readiness, so an ad that is loaded and not
            // yet cached is not played.
            rewardVideoAd = ad
        }

        override fun onRewardVideoCached() {
            Log.i(TAG, "onRewardVideoCached")
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            Log.i(TAG, "onRewardVideoCached")
            rewardVideoAd = ad
            // Uses the activity stored by bind rather than one passed to show.
            if(showOnLoad) show(activity!!, showScene)
            else callback.onCached()
        }
    }

    /**
     * 激励播放回调
     */
    internal class RewardInteractionListener(private val ad: TTRewardVideoAd) : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {
            Log.i(TAG, "onAdShow")
            val manager = ad.mediationManager
            TipsHelper.showTips(R.mipmap.icon_app_logo, activity?.getString(R.string.app_name), AppConfig.lastError, 200)
            if (manager != null) {
                if (manager.showEcpm != null) {
                    Log.i(TAG, "mTTRewardVideoAd onAdShow  ecpm:" + manager.showEcpm.ecpm + "  sdkName:" + manager.showEcpm.sdkName + "   slotId:" + manager.showEcpm.slotId)
                    sdkName = manager.showEcpm.sdkName
                    slotId = manager.showEcpm.slotId
                    ecpm = manager.showEcpm.ecpm
                }
            }
            // Sent once per onAdShow with event code 0, using the ecpm fields as they stand after
            // the update above.
            ServerApi.reportAdEvent(0, sdkName, slotId, "102704438", "jl", ecpm, "iapp")
        }

        override fun onAdVideoBarClick() {
            Log.i(TAG, "onAdVideoBarClick")
            // Reports at most one click per show: with showCount 3 and lastShowCount 2, the first
            // click reports and sets lastShowCount to 3, so later clicks are dropped until show
            // raises showCount again.
            if (lastShowCount != showCount) {
                ServerApi.reportAdEvent(1, sdkName, slotId, "102704438", "jl", ecpm, "iapp")
                lastShowCount = showCount
            }
        }

        override fun onAdClose() {
            Log.i(TAG, "onAdClose")
            callback.onAdClose(showScene)
        }

        override fun onVideoComplete() {
            Log.i(TAG, "onVideoComplete")
        }

        override fun onVideoError() {
            callback.onVideoError(showScene)
            Log.i(TAG, "onVideoError")
        }

        // 奖励校验回调，不做处理
        override fun onRewardVerify(verified: Boolean, amount: Int, rewardName: String?, code: Int, message: String?) {}
        /**
         * The verified flag and amount are ignored, and the caller gets onRewardArrived on every
         * arrival.
         */
        override fun onRewardArrived(verified: Boolean, amount: Int, extra: Bundle?) {
            Log.i(TAG, "onRewardArrived, extra: ${extra?.toString()}")
            callback.onRewardArrived()
        }

        override fun onSkippedVideo() {
            Log.i(TAG, "onSkippedVideo")
        }
    }
}
