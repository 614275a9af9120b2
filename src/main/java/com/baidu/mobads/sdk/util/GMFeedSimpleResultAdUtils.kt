/*
 * Holds one mediated feed ad in a process-wide singleton. initPreloading requests a single ad and
 * stores it, and showAd renders the stored ad into a caller's container. init must run before
 * either method, because both read the lateinit context and listener. Load outcomes reach the
 * caller through GirdMenuStateListener, and each stage is sent to ServerApi.reportAdEvent with a
 * numeric code. The platform name, slot and eCPM captured when an ad shows are kept in shared
 * fields, so a later click report reuses the data from the most recent show.
 */
package com.baidu.mobads.sdk.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.device.AppConfig
import app.device.DeviceUtils
import app.device.ServerApi
import app.mediation.MediationHelper
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.StyleParams
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.google.android.gms.ads.formats.NativeAdOptions
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption

/**
 * The object stores the Context given to init in a static field, so that Context stays reachable
 * for as long as the process runs.
 */
@SuppressLint("StaticFieldLeak")
object GMFeedSimpleResultAdUtils {

    /**广告数据 */
    var feedAd: TTFeedAd? = null

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException, and both
     * createAdNative and the screen-width lookup use it.
     */
    private lateinit var context: Context

    /**
     * Receives load results only: onSuccess after an ad is stored, onError on a failed or empty
     * load; showAd never calls it.
     */
    lateinit var listener: GirdMenuStateListener

    /**是否是加载并展示一起*/
    var isLoadAndShow = false

    /**
     * Starts empty and is overwritten only when a shown ad exposes eCPM info, so show and click
     * reports before any such show send empty values here and in the next two fields.
     */
    var adNetworkPlatformName = ""
    var adNetworkRitId = ""
    var preEcpm = ""
    /**
     * Incremented once per showAd call that finds a stored ad, even if that ad is not ready and
     * nothing is displayed.
     */
    var showNum = 0
    /**
     * Set to showNum after a click report, so at most one click is reported per counted showAd
     * call.
     */
    var clickNum = 0

    interface GirdMenuStateListener {
        fun onSuccess()
        fun onError()
    }

    /**
     * Replaces any earlier listener and context, so the last caller of init gets every later load
     * callback.
     */
    fun init(context: Context, listener: GirdMenuStateListener) {
        this.listener = listener
        this.context = context
    }


    /**只加载*/
    fun initPreloading() {
        // With no network it returns silently, with no listener callback and no event report.
        if (!AppConfig.isNetworkConnected()) return
        val adNetwork = "GroMore"
        val adNetworkSlot = ""
        val adPosition = "xxl"
        val adUnitId = "102704250"
        /**Admob 设置广告样式*/
        val adMobOptions: NativeAdOptions = NativeAdOptions.Builder().build()
        /**百度设置播放器行为*/
        val requestParameters: RequestParameters = RequestParameters.Builder().build()
        /**百度设置广告view样式*/
        val styleParams: StyleParams = StyleParams.Builder().build()
        /**优量汇 VideoOption*/
        val gdtVideoOption: VideoOption = VideoOption.Builder().build()
        /**优量汇 DownApkConfirmPolicy*/
        val downApkConfirmPolicy: DownAPPConfirmPolicy = DownAPPConfirmPolicy.NOConfirm

        /**创建TTAdNative对象*/
        val adManager: TTAdManager = TTAdSdk.getAdManager()
        // Built from the context stored by init, so init must already have run.
        val adNative = adManager.createAdNative(context)

        /**创建广告请求参数AdSlot */
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adUnitId)
            .setImageAcceptedSize(DeviceUtils.getScreenWidth(context) - 90, 0)
            .setAdCount(1) //请求广告的数量
            .setUserID("1234")
            .setOrientation(1) //期望视频的播放方向
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject(
                        "pangle",
                        "pangle media_extra"
                    )
                    .setExtraObject(
                        "gdt",
                        "gdt custom data"
                    )
                    .setExtraObject(
                        "ks",
                        "ks custom data"
                    )
                    .setExtraObject(
                        "gromoreExtra",
                        "gromore serverside verify extra data"
                    )
                    .setExtraObject(
                        "key_admob_native_options",
                        adMobOptions
                    ).setExtraObject(
                        "key_baidu_cache_video_only_wifi",
                        true
                    )
                    .setExtraObject(
                        "key_baidu_request_parameters",
                        requestParameters
                    )
                    .setExtraObject(
                        "key_baidu_native_smart_opt_style_params",
                        styleParams
                    )
                    .setExtraObject(
                        "key_gdt_min_video_duration",
                        1000
                    )
                    .setExtraObject(
                        "key_gdt_max_video_duration",
                        2000
                    )
                    .setExtraObject(
                        "key_gdt_video_option",
                        gdtVideoOption
                    ).setExtraObject(
                        "key_gdt_down_app_config_policy",
                        downApkConfirmPolicy
                    )
                    .setMuted(true) // 设置自定义视频静音
                    .setVolume(0.7f) // 设置自定义视频音量
                    .setUseSurfaceView(true)
                    .setBidNotify(true)
                    .setScenarioId("scenarioid") // 头条场景化广告
                    .setSplashShakeButton(true) // 头条开屏摇一摇
                    .setSplashPreLoad(true) // 头条预加载
                    .setRewardName("rewardname")
                    .setRewardAmount(500)
                    .setAllowShowCloseBtn(true)
                    .build()
            ).build()

        // Only the first ad of the result is kept, matching setAdCount(1); a successful load
        // replaces any ad stored before.
        adNative.loadFeedAd(
            adSlot, object : TTAdNative.FeedAdListener {
                // feedAd is left untouched, so an earlier loaded ad can still be shown.
                override fun onError(code: Int, message: String?) {
                    Log.i("TTMediationSDK", "onError code = $code msg = $message")
                    listener.onError()
                    // Failure is reported with code 4 and the fixed GroMore identifiers, not with
                    // platform data from a shown ad.
                    ServerApi.reportAdEvent(
                        4,
                        adNetwork,
                        adNetworkSlot,
                        adUnitId,
                        adPosition,
                        "",
                        "oapp",
                        "",
                        AppConfig.getAdToken()
                    )
                }


                override fun onFeedAdLoad(list: MutableList<TTFeedAd>?) {
                    Log.i("TTMediationSDK", "onFeedAdLoad list.size = " + list?.size)
                    list?.apply {
                        // An empty list stores no ad, so it fails as onError does, with no success
                        // report. A null list skips both.
                        if (isEmpty()) {
                            listener.onError()
                            return
                        }
                        // After the empty check this branch always runs, so the first element
                        // becomes feedAd and its mediation manager is bound before success is
                        // signalled.
                        if (size > 0) {
                            feedAd = list[0]
                            feedAd?.apply {
                                // 在Feed流广告加载成功回调后绑定
                                MediationHelper.bind(mediationManager)
                            }
                        }
                        // The listener hears of success before the code 3 report is sent.
                        listener.onSuccess()

                        ServerApi.reportAdEvent(
                            3,
                            adNetwork,
                            adNetworkSlot,
                            adUnitId,
                            adPosition,
                            "",
                            "oapp",
                            "",
                            AppConfig.getAdToken()
                        )
                    }
                }
            })

        // Code 2 is sent on every call that passes the network check, whatever the load's outcome.
        ServerApi.reportAdEvent(
            2,
            adNetwork,
            adNetworkSlot,
            adUnitId,
            adPosition,
            "",
            "oapp",
            "",
            AppConfig.getAdToken()
        )
    }

    /**仅展示广告*/
    fun showAd(flContent: ViewGroup, activity: Activity) {
        // Returning here leaves showNum unchanged, so the click dedup below still matches the
        // previous show.
        if (feedAd == null) {
            Log.i("TTMediationSDK", "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        showNum++

        val ad = feedAd!!

        if (ad != null) {
            // The container is cleared before the readiness check, so an ad that is not ready
            // leaves it empty.
            flContent.removeAllViews()
            ad.apply {
                Log.i("TTMediationSDK", "button text $buttonText")
                Log.i(
                    "TTMediationSDK", "isReady = " + mediationManager.isReady()
                )
                Log.i(
                    "TTMediationSDK", "isExpress = " + mediationManager.isExpress()
                )
                if (mediationManager.isReady()) {

                    // 设置广告互动监听回调
                    setExpressRenderListener(object :
                        MediationExpressRenderListener {
                        override fun onAdClick() {
                            Log.i("TTMediationSDK", "onAdClick")
                            // Example: after the first showAd, showNum is 1 and clickNum 0, so the
                            // first click is reported and clickNum becomes 1; further clicks are
                            // ignored until the next showAd raises showNum to 2.
                            if (clickNum != showNum) {

                                // The click report uses the unit id and position that
                                // initPreloading requests with, plus the platform fields last
                                // captured in onAdShow.
                                ServerApi.reportAdEvent(
                                    1,
                                    adNetworkPlatformName,
                                    adNetworkRitId,
                                    "102704250",
                                    "xxl",
                                    preEcpm,
                                    "oapp",
                                    "",
                                    AppConfig.getAdToken()
                                )
                                clickNum = showNum
                            }
                        }

                        override fun onAdShow() {
                            Log.i("TTMediationSDK", "onAdShow")
                            Log.i("TTMediationSDK", "ad mediaExtraInfo $mediaExtraInfo")
                            val mediationManager = ad.mediationManager
                            // If the manager or its eCPM info is null, the fields keep their
                            // values from an earlier show, and the report below sends those
                            // values.
                            if (mediationManager != null) {
                                val showEcpm = mediationManager.showEcpm
                                if (showEcpm != null) {
                                    adNetworkPlatformName = showEcpm.sdkName
                                    adNetworkRitId = showEcpm.slotId
                                    preEcpm = showEcpm.ecpm
                                    Log.i(
                                        "TTMediationSDK",
                                        "InterstitialFullActivity onAdShow  ecpm:" + mediationManager.showEcpm.ecpm + "  sdkName:" + mediationManager.showEcpm.sdkName + "   slotId:" + mediationManager.showEcpm.slotId
                                    )
                                }
                            }

                            // Code 0 is sent on every show callback, after the shared fields have
                            // been updated.
                            ServerApi.reportAdEvent(
                                0,
                                adNetworkPlatformName,
                                adNetworkRitId,
                                "102704250",
                                "xxl",
                                preEcpm,
                                "oapp",
                                "",
                                AppConfig.getAdToken()
                            )
                        }

                        override fun onRenderFail(
                            view: View?,
                            msg: String?,
                            code: Int
                        ) {
                            Log.i("TTMediationSDK", "onRenderFail")
                        }

                        override fun onRenderSuccess(
                            view: View?,
                            width: Float,
                            height: Float,
                            isExpress: Boolean
                        ) {
                            Log.i("TTMediationSDK", "onRenderSuccess")
                            // The dislike callback is registered only after a successful render,
                            // and it uses the activity passed to showAd; choosing a reason empties
                            // the container.
                            ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                        Log.i("TTMediationSDK", "express 点击 $value")
                                        // 用户选择不喜欢原因后，移除广告展示
                                        flContent.removeAllViews()
                                    }

                                    override fun onCancel() {
                                        Log.i("TTMediationSDK", "express dislike 点击了取消")
                                    }

                                    override fun onShow() {
                                        Log.i("TTMediationSDK", "express dislike 点击show")
                                    }
                                })
                            val adView = getAdView()
                            if (adView != null) {
                                // 排除adView已经有parent的情况
                                if (adView.getParent() != null) {
                                    val parent = adView.parent as ViewGroup
                                    parent.removeView(adView)
                                }
                                flContent.addView(adView)
                            }
                        }
                    })

                    // The render listener is set before render is called, so every render outcome
                    // reaches the handlers above.
                    render()
                    return
                }
            }
        }
    }


}
