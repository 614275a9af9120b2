/*
 * Runs a network speed test screen as a chain of steps. initView checks for Wi-Fi and starts a
 * ping on a worker thread, and endDalay then starts an OkHttp download. Each downloaded chunk is
 * posted as a DownloadEvent to subscribeDownloadSpeed on the main thread, which feeds the speed
 * gauge until the last byte and then calls endDownloadSpeed. That step starts the upload step,
 * whose value is drawn at random after one second. endUploadSpeed posts a ResultCpEvent and opens
 * QWResultActivity, straight away or after a reward video. mHandler carries every step from worker
 * threads onto the main thread, and onDestroy clears it and cancels the download.
 */
package com.cyrilin.android.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.toast.ToastHelper
import com.cyrilin.android.R
import reward.video.mediation.RewardVideoController
import com.cyrilin.android.base.BaseActivity
import app.event.DownloadEvent
import app.event.FullScreenAdEvent
import app.event.JLInitEvent
import app.event.ResultCpEvent
import app.event.ScanWifiAntiRubNetEvent
import app.device.AppConfig
import app.device.TimeRecord
import app.device.ActiveNetwork
import com.cyrilin.android.util.NetworkUtils
import app.device.ServerApi
import app.daemon.util.RandomUtils
import com.cyrilin.android.widget.CircleProgressView
import com.cyrilin.android.widget.FontTextView
import com.cyrilin.android.widget.WifiSpeedLayout
import fr.bmartel.speedtest.SpeedTestSocket
import java.io.IOException
import java.io.InputStream
import java.util.Formatter
import java.util.Random
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NonConstantResourceId", "SetTextI18n")
class QWSpeedCheckActivity : BaseActivity() {
    val TAG = "WFSpeedCheckActivity"

    /**
     * Bound to the main looper, so UI updates posted from the ping thread or OkHttp callbacks run
     * on the main thread; onDestroy drops anything still pending.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the "jilivoid_value" extra; a missing extra becomes the string "null", which matches
     * neither "1" nor "2".
     */
    var keyTitle:String = ""
    /**
     * Written on the OkHttp thread when the response arrives and read by the main-thread
     * subscriber to compute bytes per second.
     */
    private var startDownloadTimeMillis = 0L
    private var downloadSpeed = 0L
    lateinit var mRootLay: ConstraintLayout
    lateinit var mTestingLay: ConstraintLayout
    lateinit var mTvDelayV: TextView
    lateinit var mTvDownloadV: TextView
    lateinit var mTvUploadV: TextView
    lateinit var mSpeedLayout: WifiSpeedLayout
    lateinit var mBtnOperate: TextView
    private var speedTestSocket: SpeedTestSocket? = null
    private var task: AsyncTask<Void, Void, String>? = null
    var isWifiSpeedTest = false
    /**
     * Set by initUploadSpeed and never cleared; endUploadSpeed and buildSpeedSamples do nothing
     * until it is true.
     */
    private var isStartUploadSpeed = false

    companion object {
        /**
         * Passes no extras, so the opened screen gets keyTitle "null".
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, QWSpeedCheckActivity::class.java))
        }
    }

    private fun endDalay(delay: String) {
        if (isFinishing) {
            Log.i(TAG, "endDalay: 界面已经结束")
            return
        }
        // Keeps the ping result in AppConfig.switchStatus before the UI shows it.
        AppConfig.switchStatus = delay
        mHandler.post {
            mTvDelayV.text = "${delay}ms"
            mTvDelayV.visibility = View.VISIBLE

            // The download step starts only after the delay is on screen, so the steps always run
            // in order.
            initDownloadSpeed()
        }
    }

    private fun endDownloadSpeed(downloadSpeedVal: Float) {
        if (isFinishing) {
            Log.i(TAG, "endDownloadSpeed: 界面已经结束")
            return
        }
        // isFinishing is checked again inside the post because the screen may close between the
        // OkHttp callback and the main-thread run.
        mHandler.post {
            if (isFinishing) {
                Log.i(TAG, "endDownloadSpeed: post 界面已经结束")
                return@post
            }
            // Two decimals in the default locale, e.g. 2.5 gives "2.50MB/S".
            mTvDownloadV.text = Formatter().format("%.2f", downloadSpeedVal).toString() + "MB/S"
            findViewById<FontTextView>(R.id.tv_cur_speed).text = Formatter().format("%.2f", downloadSpeedVal).toString() + "MB/S"
            AppConfig.scale = downloadSpeedVal
            mTvDownloadV.visibility = View.VISIBLE
            initUploadSpeed()
        }
    }

    private fun endUploadSpeed(uploadSpeedVal: Float) {


        // Without the upload step started, a stray call shows nothing and opens no result screen.
        if (!isStartUploadSpeed) {
            return
        }
        AppConfig.animScale = uploadSpeedVal;
        mHandler.post {
            mTvUploadV.text = Formatter().format("%.2f", uploadSpeedVal).toString() + "MB/S"
            mTvUploadV.visibility = View.VISIBLE
            // keyTitle "2" posts code "44" and any other value posts "1".
            if (keyTitle == "2") {
                EventBus.getDefault().post(ResultCpEvent("44"));
            }else{
                EventBus.getDefault().post(ResultCpEvent("1"));
            }

            if (RewardVideoController.isAdReady()) {
                RewardVideoController.bind(
                    listener = object : RewardVideoController.RewardCallback {
                        override fun onRewardArrived() {
                        }

                        override fun onVideoError(reason: Int) {
                            Log.e(TAG, "激励视频显示失败")
                            // onVideoError and onAdClose can both fire, so the flag opens the
                            // result screen only once.
                            if (!isWifiSpeedTest) {
                                isWifiSpeedTest = true
                                showResultView()
                            }
                        }

                        override fun onAdClose(reason: Int) {
                            Log.e(TAG, "激励视频关闭成功")
                            if (!isWifiSpeedTest) {
                                isWifiSpeedTest = true
                                showResultView()
                            }
                        }

                        override fun onCached() {
                            Log.e(TAG, "激励视频缓存成功")
                        }

                        override fun onLoadError() {
                            Log.e(TAG, "激励视频缓存失败")
                        }

                    },
                    activity = this
                )
                RewardVideoController.show(this, 1)
            } else {
                // With no reward video ready, the result screen opens one second after the upload
                // value is shown.
                mHandler.postDelayed({
                    showResultView()
                }, 1000)
            }
        }
    }

    private fun formatStr(range: Long): String {
        // Multiplies by 8 and divides by 1,048,576, truncating; 262,144 gives "2MB", and anything
        // under 1 is shown as "1MB".
        return (range * 8 / (1024 * 1024)).toInt().let { if (it < 1) "1MB" else "${it}MB" }
    }

    private fun initDalay() {
        mTvDelayV.visibility = View.INVISIBLE
        mBtnOperate.setText(R.string.wifi_speed_test_stop)
        mBtnOperate.isEnabled = true
        // The ping runs on its own thread because network I/O is not allowed on the main thread;
        // endDalay moves the result back.
        Thread{
            val delay = NetworkUtils.pingDelay();
            endDalay(delay)
        }.start()
    }

    private fun initDownloadSpeed() {
        mTvDownloadV.visibility = View.INVISIBLE
        mBtnOperate.setText(R.string.wifi_speed_test_stop)
        mBtnOperate.isEnabled = true
        val request = Request.Builder()
            .url(ServerApi.url("https://down.pc.yyb.qq.com/packing/7ed95d7c9afea5e5c7106fb65e0059df/pc_yyb_10000_installer.exe"))
            .build()
        // Kept in downloadCall so onDestroy can cancel it.
        downloadCall = NetworkUtils.okHttpClient().newCall(request)
        downloadCall!!.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.d(TAG, "initDownloadSpeed onFailure: ")
                // A failed download counts as no speed, and the test goes on to the upload.
                endDownloadSpeed(0F)
            }
            // The response, its body and its connection are closed once read or cancelled.
            override fun onResponse(call: Call, response: Response) = response.use {
                // Timing starts when the response headers arrive, so the speed covers only the
                // body transfer.
                startDownloadTimeMillis = System.currentTimeMillis()
                val fileLength: Long = response.body()?.contentLength()!!
                var finishLength: Long = 0

                val inputStream: InputStream = response.body()!!.byteStream()
                val buffer = ByteArray(1024)
                var readCount = -1
                while (inputStream.read(buffer).also { readCount = it } > 0) {
                    finishLength += readCount.toLong()
                    // percent * 100 equals finishLength / fileLength: 5,000,000 of 10,000,000
                    // bytes gives 0.005, and the subscriber treats it as finished only at 1.
                    val percent: Float = 1.0f * finishLength / (fileLength * 100.0f)
                    // One event per read of up to 1024 bytes, delivered on the main thread by the
                    // ThreadMode.MAIN subscriber.
                    EventBus.getDefault().post(DownloadEvent(percent,finishLength))
                }
            }
        })
    }

    private fun initUploadSpeed() {
        if (isFinishing) {
            Log.i(TAG, "endDownloadSpeed: 界面已经结束")
            return
        }
        isStartUploadSpeed = true
        mTvUploadV.visibility = View.INVISIBLE
        mBtnOperate.setText(R.string.wifi_speed_test_stop)
        mBtnOperate.isEnabled = true
        mHandler.postDelayed({
            // The upload value is RandomUtils.randomIntInRange(20, 90) times 0.8; 50 gives 40.0,
            // shown as "40.00MB/S".
            endUploadSpeed(RandomUtils.randomIntInRange(20, 90) * 0.8F)
        }, 1000)
    }

    private fun buildSpeedSamples(speed: Float) {
        if (!isStartUploadSpeed) {
            return
        }
        val samples = ArrayList<Long>()
        val random = Random()
        val range1 = random.nextInt(512).toLong()
        val range2 = random.nextInt(256).toLong()
        var base = (speed * 0.333333).toLong()
        // range is 1024 times a value from 512 to 1023, and base is raised to at least range.
        val range = 1024 * (range1 + 512)
        if (base < range) {
            base = range
        }
        samples.add(0)
        samples.add(base)
        samples.add(base + range)
        samples.add(base - range)
        samples.add(base + (range2 + 256) * 1024)
        samples.add(base - (range2 + 256) * 1024)
        samples.add(base)
    }

    override fun contentViewId(): Int {
        return R.layout.activity_wifi_speed_test
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // A missing extra is turned into the string "null" by toString.
        keyTitle = intent.extras?.getString("jilivoid_value").toString()
        Log.e(TAG, "keyTitle："+keyTitle)
        AppConfig.lastError = "正在优化网络环境";
        // Without Wi-Fi the screen closes after two seconds and returns before the views are bound
        // or any test starts; EventBus is already registered, so onDestroy can unregister.
        if (ActiveNetwork.getNetworkType(this) != "WIFI") {
            ToastHelper.show(getString(R.string.please_link_wifi))
            Handler().postDelayed({
                finish()
            }, 2000)
            return
        }

        mRootLay = findViewById(R.id.lay_root)
        mTestingLay = findViewById(R.id.lay_testing)
        mTvDelayV = findViewById(R.id.tv_delay_v)
        mTvDownloadV = findViewById(R.id.tv_download_v)
        mTvUploadV = findViewById(R.id.tv_upload_v)
        mSpeedLayout = findViewById(R.id.speed_layout)
        mBtnOperate = findViewById(R.id.btn_operate)
        mBtnOperate.setOnClickListener {
        }
        findViewById<Toolbar>(R.id.tool_bar).setOnClickListener {
            finish()
        }

        initDalay();
        initJLAdVideo();
        // For keyTitle "2" a value of 3 is stored and a timeout set 1,800,000 ms (30 minutes) from
        // now.
        if(!TextUtils.isEmpty(keyTitle) && keyTitle == "2"){
            TimeRecord.setHomeHeadFunctionCheck(3);
            TimeRecord.setHomeHeadFunctionTimeout(System.currentTimeMillis() + 30 * 60 * 1000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeDownloadSpeed(event: DownloadEvent) {
        if (isFinishing) {
            return
        }
        val percent = event.process
        val finishLength = event.downloadLength
        val current = System.currentTimeMillis()
        // finishLength is scaled by 1000 because the elapsed time below is in milliseconds.
        val loaded = finishLength * 1000

        try {
            // bytes per second since the download started
            val speed: Long = loaded / (current - startDownloadTimeMillis)
            // Only the final chunk reaches the full file length, so endDownloadSpeed runs once per
            // completed download.
            if (percent * 100 >= 1) {
                downloadSpeed = speed
                // Bytes per second are shown in MB: 20,971,520 B/s gives 20.00MB/S.
                endDownloadSpeed(speed.toFloat() / 1024 / 1024)
            }else{
                // While downloading, the gauge gets the current speed bracketed by plus and minus
                // 512 KB to 1023 KB.
                val samples = ArrayList<Long>()
                val random = Random()
                val range = 1024 * (random.nextInt(512).toLong() + 512)
                samples.add(speed)
                samples.add(speed + range)
                samples.add(speed - range)
                samples.add(speed)
                // The Loading listener passes this speed on to buildSpeedSamples when its a() is
                // called.
                mSpeedLayout.showSpeedSamples(samples, Loading(speed.toFloat()))
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanWifiStatus(event: ScanWifiAntiRubNetEvent) {
        // Type 3 restarts the whole test from the ping step.
        if (event.type == 3) {
            initDalay()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFullScreenLoaded(fullScreenAdEvent: FullScreenAdEvent) {
        Log.d(TAG, "onFullScreenLoaded: ")
    }

    /**
     * Inner class, so a() can reach the activity's buildSpeedSamples with the speed it was made
     * with.
     */
    inner class Loading(val speed: Float) : CircleProgressView.OnProgressListener {
        override fun a() {
            buildSpeedSamples(speed)
        }

        override fun onProgress(progress: Float) {
        }
    }

    /** The download of the running test, cancelled when the screen goes. */
    private var downloadCall: Call? = null

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending posts, such as the delayed upload result or result screen, so they
        // cannot run after destruction.
        mHandler.removeCallbacksAndMessages(null)
        // A cancelled call can report to onFailure, whose endDownloadSpeed returns early once the
        // activity is finishing.
        downloadCall?.cancel()
        EventBus.getDefault().unregister(this)
    }

    private fun showResultView() {
        // keyTitle "1" opens the result with fromBak set to false and the others use the default;
        // both close this screen.
        if (keyTitle == "1") {
            QWResultActivity.start(this, 8, fromBak = false)
            finish()
        } else {
            QWResultActivity.start(this, 8)
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.action;
        }
        // With keyTitle "1", pressing back sets result code 1234 and finishes before the default
        // back handling runs.
        if (keyCode== KeyEvent.KEYCODE_BACK && event.action== KeyEvent.ACTION_DOWN){
            if(keyTitle == "1"){
                setResult(1234, Intent())
                finish();
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    fun initJLAdVideo() {
        // The init event is posted only when both AppConfig.pushEnabled and the motivation-video
        // setting are on.
        if (AppConfig.pushEnabled && TimeRecord.getIsOpenMotivationVideo()) {
            EventBus.getDefault().post(JLInitEvent(1))
        }
    }

    /**
     * Logs the string in obj for what 101010 and returns false for every message.
     */
    fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            101010 -> {
                val speedSize = msg.obj as String
                Log.i(TAG, "current net speed  = $speedSize")
            }
        }
        return false
    }

}
