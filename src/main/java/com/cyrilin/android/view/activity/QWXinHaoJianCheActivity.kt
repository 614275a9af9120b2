/*
 * Shows a signal-strength check screen that reads its intent extras, plays a Lottie animation and
 * starts a background loop sampling the Wi-Fi RSSI. Each RSSI sample is handed to a main-looper
 * handler that writes the number and a status label. After five seconds a countdown posts a
 * ResultCpEvent and opens QWResultActivity, either at once or from the callbacks of a rewarded
 * video shown first. A feed ad is loaded into the signal container, and a shortcut launch with ads
 * enabled also preloads a rewarded video and caches an interstitial. The sampling loop reads the
 * stopped flag kept by onResume and onStop, and onDestroy tears down the handler queue, the timer
 * and the EventBus registration.
 */
package com.cyrilin.android.view.activity

import com.gyf.immersionbar.ImmersionBar
import android.annotation.SuppressLint
import com.baidu.mobads.sdk.util.GMCPAdOutsideUtils
import com.baidu.mobads.sdk.util.GMFeedSimpleResultAdUtils
import reward.video.mediation.RewardVideoController
import app.event.ResultCpEvent
import app.event.ScanWifiAntiRubNetEvent
import app.device.AppConfig
import app.device.TimeRecord
import ad.mediation.gdt.nativead.ThreadUtil
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.cyrilin.android.App
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QWXinHaoJianCheActivity : BaseActivity() {
    val TAG = "QWXinHaoJianCheActivity"


    var txtStatus: TextView? = null
    var txtProgress: TextView? = null

    private var signalContainerNet: FrameLayout? = null


    /**
     * Set true in onStop and false in onResume. refreshRssi ends its loop once it sees true, and
     * clearing it again does not restart the loop by itself.
     */
    private var stopped = false

    /**
     * Filled from the "jilivoid_value" extra. "2" makes the timer post event code "33" and any
     * other value posts "1". It is also passed on to QWResultActivity.
     */
    private var keyTitle = ""
    private var shortcut = ""
    override fun contentViewId(): Int {
        return R.layout.activity_signal_detection
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // This flag gates both ad paths: the shortcut rewarded video in initJLAdVideo and the
        // rewarded video in the timer's onFinish.
        AppConfig.pushEnabled = TimeRecord.getIsShowAd()
        AppConfig.lastError = "正在提升信号强度"

        val intent = intent
        if (intent != null && intent.extras != null) {
            // The "" + prefix turns a missing extra into the text "null" rather than a null
            // reference, so such a launch falls into the "1" branch.
            keyTitle = "" + intent.extras!!.getString("jilivoid_value")
            shortcut = "" + intent.extras!!.getString("shortcut_type")
            Log.e(TAG, "shortcut=$shortcut")
        } else {
            keyTitle = ""
        }

        Log.e(TAG, "显示111111111keyTitle:$keyTitle")
        // Must be registered before onScanWifiStatus can receive events. onDestroy undoes it.
        EventBus.getDefault().register(this)

        // Must be set before the loop below starts, since refreshRssi dereferences it with !!.
        wifiManager = App.getInstance().applicationContext
            .getSystemService(WIFI_SERVICE) as WifiManager

        txtStatus = findViewById<View>(R.id.txt_status) as TextView
        txtProgress = findViewById<View>(R.id.txt_progress) as TextView
        signalContainerNet = findViewById<View>(R.id.signal_container_net) as FrameLayout
        lottieCoolingScan = findViewById<View>(R.id.lottie_cooling_scan) as LottieAnimationView
        lottieCoolingScan!!.playAnimation()
        findViewById<View>(R.id.iv_left).setOnClickListener { onBackClick(this, it) }

        // The sampling loop blocks with sleeps, so it runs off the main thread and only hands
        // results back through the handler.
        ThreadUtil.runOnBackground(Runnable { refreshRssi(this) })

        initJLAdVideo()

        // Only onFinish does work: after 5 seconds it posts the result event and moves on to the
        // result page. Leaving the screen first cancels it (onDestroy).
        detectionTimer = object : CountDownTimer(5000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {

                Log.e(TAG, "keyTitle:$keyTitle")

                if (keyTitle == "2") {
                    EventBus.getDefault().post(ResultCpEvent("33"))
                } else {
                    EventBus.getDefault().post(ResultCpEvent("1"))
                }

                // With ads off or no rewarded video ready, the result page opens directly, and
                // return keeps the ad binding below from running.
                if (!AppConfig.pushEnabled || !RewardVideoController.isAdReady()) {
                    QWResultActivity.startActivity(
                        this@QWXinHaoJianCheActivity,
                        10, "信号强度高", "", true, keyTitle
                    )
                    finish()
                    return
                }
                RewardVideoController.bind(object : RewardVideoController.RewardCallback {
                    override fun onRewardArrived() {
                    }

                    override fun onVideoError(reason: Int) {
                        Log.e(TAG, "激励视频显示失败  ")
                        if (!isSignalDetection) {
                            isSignalDetection = true
                            QWResultActivity.startActivity(
                                this@QWXinHaoJianCheActivity,
                                10, "信号强度高", "", true, keyTitle
                            )
                            finish()
                        }
                    }

                    override fun onAdClose(code: Int) {

                        Log.e(TAG, "激励视频关闭成功")
                        // Same guard as in onVideoError: whichever callback runs first opens the
                        // result page and finishes the screen.
                        if (!isSignalDetection) {
                            isSignalDetection = true
                            QWResultActivity.startActivity(
                                this@QWXinHaoJianCheActivity,
                                10, "信号强度高", "", true, keyTitle
                            )
                            finish()
                        }
                    }

                    override fun onLoadError() {}
                    override fun onCached() {}
                }, this@QWXinHaoJianCheActivity)
                // Once shown, the result page only opens from onVideoError or onAdClose, so the
                // screen stays if neither fires.
                RewardVideoController.show(this@QWXinHaoJianCheActivity, 1)
            }
        }.start()


        loadSimpleAd()
    }

    private fun loadSimpleAd() {

        // The feed ad is placed into signalContainerNet only after init reports success, and an
        // error is just logged.
        GMFeedSimpleResultAdUtils.init(this, object : GMFeedSimpleResultAdUtils.GirdMenuStateListener {
            override fun onSuccess() {

                Log.e(
                    TAG,
                    "tool onSuccess"
                )
                GMFeedSimpleResultAdUtils.showAd(signalContainerNet!!, this@QWXinHaoJianCheActivity)
            }

            override fun onError() {

                Log.e(
                    TAG,
                    "tool onError"
                )
            }
        })

        GMFeedSimpleResultAdUtils.initPreloading()
    }

    /**
     * Kept in a field so onDestroy can cancel it and onFinish never opens the result page after
     * the screen is gone.
     */
    private var detectionTimer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Drops RSSI messages still queued so handleMessage does not touch the views after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        detectionTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        stopped = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanWifiStatus(event: ScanWifiAntiRubNetEvent) {
        // Only type 3 restarts sampling. For example, after onStop ends the loop and onResume
        // clears the flag, such an event starts a new loop. Other types are ignored.
        when (event.type) {
            3 -> ThreadUtil.runOnBackground(Runnable { refreshRssi(this) })
        }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    var wifiManager: WifiManager? = null

    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Thresholds in dBm: above -50 gets the top label, -70 or below the lowest, and the
            // rest the middle one. For example, -60 and -50 give the middle label, while -70 gives
            // the lowest.
            when (msg.what) {
                0 -> {
                    val signal = msg.obj as Int
                    txtProgress!!.text = "" + signal
                    if (signal > -50) {
                        txtStatus!!.text = "信号极好"
                    } else
                        if (signal <= -70) {
                            txtStatus!!.text = "信号差"
                        } else {
                            txtStatus!!.text = "信号一般"
                        }
                }
            }
        }
    }

    private var lottieCoolingScan: LottieAnimationView? = null

    /**
     * Shared by onVideoError and onAdClose so that only the first of them to run opens the result
     * page.
     */
    var isSignalDetection = false


    fun showADcP() {
        // Init and preload run only when no interstitial is ready yet, so a repeat call leaves a
        // cached one alone.
        if (!GMCPAdOutsideUtils.isReady()) {
            GMCPAdOutsideUtils.init(this, object : GMCPAdOutsideUtils.GirdMenuStateListener {
                override fun onSuccess() {

                    Log.e(
                        TAG,
                        "提前为结果页缓存插屏广告 onSuccess"
                    )
                }

                override fun onError() {

                    Log.e(
                        TAG,
                        "提前为结果页缓存插屏广告 onError"
                    )
                }
            })
            GMCPAdOutsideUtils.initPreloading("")
        }
    }

    fun initJLAdVideo() {
        // Runs only for a shortcut launch with ads enabled. The 800 ms delay is posted on the
        // looper of the thread calling initView.
        if (AppConfig.pushEnabled && shortcut == "1") {
            Handler().postDelayed(
                { showRewardVideo(this) }, 800
            )
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, QWXinHaoJianCheActivity::class.java)
            context.startActivity(intent)
        }

        // Posts the current Wi-Fi RSSI to the handler every 2 seconds until the screen stops or finishes
        private fun refreshRssi(activity: QWXinHaoJianCheActivity) {
            try {
                // Each pass reads connectionInfo.rssi and sends it as a what-0 message, then
                // sleeps 2000 ms. An interrupted sleep or a null wifiManager lands in the empty
                // catch and ends sampling with no message.
                while (!activity.isFinishing && !activity.stopped) {
                    val msg = Message()
                    msg.what = 0
                    msg.obj = activity.wifiManager!!.connectionInfo.rssi
                    activity.handler.sendMessage(msg)
                    Thread.sleep(2000)
                }
            } catch (e: Exception) {

            }
        }

        /**
         * Binds callbacks that only log and preloads a rewarded video. Two seconds later it caches
         * an interstitial through showADcP.
         */
        private fun showRewardVideo(activity: QWXinHaoJianCheActivity) {
            Log.e(activity.TAG, "shortcut=" + activity.shortcut)
            RewardVideoController.bind(object : RewardVideoController.RewardCallback {
                override fun onRewardArrived() {}

                override fun onVideoError(reason: Int) {

                    Log.e(
                        activity.TAG,
                        "激励视频显示失败  "
                    )
                }

                override fun onAdClose(code: Int) {

                    Log.e(
                        activity.TAG,
                        "激励视频关闭成功"
                    )
                }

                override fun onLoadError() {}
                override fun onCached() {}
            }, activity)
            RewardVideoController.preload("")
            Handler().postDelayed({ runShowAd(activity) }, 2000)
        }

        private fun runShowAd(activity: QWXinHaoJianCheActivity) {
            activity.showADcP()
        }

        /**
         * Just finishes the screen. onDestroy then cancels the timer, so no result page or
         * ResultCpEvent follows a back press.
         */
        private fun onBackClick(activity: QWXinHaoJianCheActivity, view: View) {
            activity.finish()
        }
    }
}
