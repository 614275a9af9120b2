/*
 * Shows a web page whose URL and title come from the launching intent's extras, after clearing the
 * web view's cache, history and form data and turning off cache use for loads. A five-second
 * countdown started in onCreate sets countdownFinished, and the scroll listener reads that flag.
 * On the first scroll after that, if TimeRecord has nothing stored, it sends an app event through
 * ServerApi and stores a marker so later scrolls skip it. Pause, resume and destroy are passed on
 * to the web view, and finish steps back through the page history before closing. start2 packs the
 * URL and title into the bundle that onCreate reads.
 */
package com.cyrilin.android.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.device.ActivityLauncher
import app.device.AppConfig
import app.device.TimeRecord
import app.device.ServerApi
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseActivity
import com.cyrilin.android.widget.NewWebView
import kotlinx.android.synthetic.main.activity_web_view.*

@SuppressLint("NonConstantResourceId")
class QWViewActivity : BaseActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // This is set to true every time the page is created, before any extras are read.
        AppConfig.instance.permissionGranted = true

        val title = intent.extras?.getString(KEY_TITLE)
        val url = intent.extras?.getString(KEY_URL)

        // With no title extra, the toolbar's click listener and text are never set, so the close
        // icon does nothing.
        if (title != null) initActionBar(title)

        val webSetting = web_view.settings
        // Clearing the cache and history before the first load means a reopened page starts fresh,
        // with no back history from an earlier visit.
        web_view.clearCache(true);
        web_view.clearHistory();
        web_view.clearFormData();
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.javaScriptEnabled = true
        webSetting.useWideViewPort = true
        webSetting.loadWithOverviewMode = true
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        webSetting.displayZoomControls = false
        web_view.webChromeClient = WebChromeClient()
        web_view.webViewClient = WebViewClient()
        // With no URL extra, nothing is loaded and the view stays blank, though the listener and
        // countdown still start.
        if (url != null) web_view.loadUrl(url)



        // Only onScrollChanged does any work here; the top and bottom callbacks just log.
        web_view.setOnScrollChangeListener(object : NewWebView.ScrollListener {
            override fun onScrollTop(x: Int, y: Int, oldx: Int, oldy: Int) {
                Log.i(TAG, "到顶部")
            }

            override fun onScrollBottom(x: Int, y: Int, oldx: Int, oldy: Int) {
                Log.i(TAG, "到底部")
            }

            override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
                Log.i(TAG, "滑动了")
                // Reported once, only after the countdown has finished and nothing was stored yet
                if (countdownFinished && TimeRecord.getSetUnusualActionIp().isEmpty()) {
                    ServerApi.instance.reportAppEvent("1")
                    // Clearing the flag stops any further report from this activity instance,
                    // whatever the stored value says.
                    countdownFinished = false
                    TimeRecord.setSetUnusualActionIp("1")
                }
            }

        })

        // With a 5000 ms total, onFinish runs about five seconds after start; the 1000 ms ticks do
        // nothing. Scrolls before then never report.
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                countdownFinished = true
            }
        }
        timer?.start()

    }

    /** The countdown, cancelled with the page. */
    private var timer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from setting the flag after the page is gone.
        timer?.cancel()
        // Any exception thrown while destroying the web view is caught and ignored, as in onPause
        // and onResume.
        try {
            web_view?.destroy()
        } catch (ex: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        try {
            web_view?.onPause()
        } catch (ex: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            web_view?.onResume()
        } catch (ex: Exception) {

        }
    }

    // Every finish call, including the close icon, goes back one page while history exists. For
    // example, after following two links the close icon must be tapped three times to leave.
    override fun finish() {
        if (web_view.canGoBack()) {
            web_view.goBack()
            return
        } else {
            super.finish()
        }

    }

    private fun initActionBar(title: String) {
        toolbar_close_iv.setOnClickListener { onCloseClicked(it) }
        toolbar_close_title.text = title
        toolbar_close_title.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    companion object {
        const val KEY_TITLE = "key_title"
        const val KEY_URL = "key_url"
        /**
         * The title and URL are stored under the same keys that onCreate reads.
         */
        fun start2(context: Context?, key_url: String, key_title: String) {
            val bundle = Bundle().apply {
                putString(KEY_URL, key_url)
                putString(KEY_TITLE, key_title)
            }
            ActivityLauncher.startActivity(context, QWViewActivity::class.java, false, bundle)
        }
    }

    override fun contentViewId(): Int = R.layout.activity_web_view

    val TAG = "WebViewActivity"
    // The countdown sets this to true, and the first report clears it.
    var countdownFinished: Boolean = false
    override fun initView() {}

}
