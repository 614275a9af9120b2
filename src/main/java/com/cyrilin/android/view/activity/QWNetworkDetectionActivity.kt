/*
 * Runs a ten-second staged detection display in which a CountDownTimer swaps each of five spinners
 * for its result view in turn and moves the button text from the in-progress label to the retry
 * label. The timer starts on open unless the "jilivoid_value" extra is "1". In that mode it waits
 * for a tap on the detect row or a type 3 ScanWifiAntiRubNetEvent, and leaving returns result code
 * 1234. isClick is shared between the timer and the tap handler. EventBus registration in initView
 * is paired with unregistration in onDestroy.
 */
package com.cyrilin.android.view.activity

import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.View
import app.device.ActivityLauncher
import app.event.ScanWifiAntiRubNetEvent
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseActivity
import reward.video.mediation.WifiConnectHelper
import kotlinx.android.synthetic.main.activity_network_detection.*
import org.greenrobot.eventbus.ThreadMode

/*网络检测*/
class QWNetworkDetectionActivity : BaseActivity() {
    private val TAG = "NetworkDetectionActivity"
    /**
     * Built once in initView and reused by every run; start() is called from the opening path, the
     * tap handler and the event handler.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Launch mode read from the extras; only the exact string "1" selects the waiting mode that
     * returns 1234.
     */
    var keyTitle: String = ""
    override fun contentViewId(): Int {
        return R.layout.activity_network_detection
    }

    public override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        toolbar_close_iv.setOnClickListener { view -> onCloseClick(view) }
        val extras = intent.extras
        // If extras are null or the key is missing, toString() yields "null", which is not "1", so
        // the timer still starts on open.
        keyTitle = extras?.getString("jilivoid_value").toString()
        EventBus.getDefault().register(this)
        WifiConnectHelper.register(this, 1)
        // Ticks every millisecond over 10 000 ms, so each one-second band below is hit many times;
        // the branches only set fixed visibilities and text, so repeats change nothing.
        countDownTimer = object : CountDownTimer(10000, 1) {
            override fun onFinish() {
                tv_five.visibility = View.VISIBLE
                pb_five.visibility = View.GONE
                isClick = false
                tv_detect.text = "重新检测"
            }

            @SuppressLint("LongLogTag")
            override fun onTick(millisUntilFinished: Long) {
                Log.i(TAG, "millisUntilFinished:$millisUntilFinished")
                // Whole seconds left, truncated: 8 500 ms gives 8 and reveals the first result;
                // bands 7, 5, 3, 1 and 0 have no branch.
                when ((millisUntilFinished / 1000).toInt()) {
                    9 -> tv_detect.text = "正在检测中.."
                    8 -> {
                        // Taps are ignored from here until onFinish clears the flag.
                        isClick = true
                        tv_one.visibility = View.VISIBLE
                        pb_one.visibility = View.GONE
                    }
                    6 -> {
                        tv_two.visibility = View.VISIBLE
                        pb_two.visibility = View.GONE
                    }
                    4 -> {
                        tv_three.visibility = View.VISIBLE
                        pb_three.visibility = View.GONE
                    }
                    2 -> {
                        tv_four.visibility = View.VISIBLE
                        pb_four.visibility = View.GONE
                    }
                }
            }
        }
        if (keyTitle != "1") {
            countDownTimer?.start()
        }
        rl_detect.setOnClickListener { view -> onDetectClick(view) }
    }

    private fun onDetectClick(view: View) {
        if (isClick) {
            return
        }
        // Puts every row back into its spinner state before restarting, since the previous run
        // left all five results showing.
        tv_one.visibility = View.GONE
        pb_one.visibility = View.VISIBLE
        tv_two.visibility = View.GONE
        pb_two.visibility = View.VISIBLE
        tv_three.visibility = View.GONE
        pb_three.visibility = View.VISIBLE
        tv_four.visibility = View.GONE
        pb_four.visibility = View.VISIBLE
        tv_five.visibility = View.GONE
        pb_five.visibility = View.VISIBLE
        countDownTimer?.start()
    }

    private fun onCloseClick(view: View) {
        if (keyTitle == "1") {
            // Result code 1234 is set only in the "1" mode; otherwise the page closes with no
            // result set.
            setResult(1234, Intent())
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // A closed page stops its detection, which would otherwise update its views.
        countDownTimer?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Outside the "1" mode the key goes straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (keyTitle == "1") {
                setResult(1234, Intent())
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Delivered on the main thread because the handler starts a timer that touches views; other
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScanWifiStatus(scanWifiAntiRubNetEvent: ScanWifiAntiRubNetEvent) {
        if (scanWifiAntiRubNetEvent.type == 3) {
            countDownTimer?.start()
        }
    }

    /**
     * Set by the timer at the 8-second band and cleared in onFinish; onDetectClick only reads it.
     */
    var isClick = false

    companion object {
        fun start(context: Context?) {
            ActivityLauncher.startActivity(context, QWNetworkDetectionActivity::class.java, false, null)
        }
    }
}
