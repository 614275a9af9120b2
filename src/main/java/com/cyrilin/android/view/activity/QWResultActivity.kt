package com.cyrilin.android.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.device.AppConfig
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseActivity
import com.cyrilin.android.bean.DeviceItem
import com.cyrilin.android.view.fragment.QWCommonResultFragment

/**
 * The result page of the tools: 6 who is on my Wi-Fi, 8 speed test, 9 speed-up, 10 signal. It
 * hosts QWCommonResultFragment with the tool's title and subtitle.
 */
class QWResultActivity : BaseActivity() {

    override fun contentViewId(): Int = R.layout.activity_result

    override fun initView() {
        val type = intent.getIntExtra(KEY_TYPE, 0)
        findViewById<TextView>(R.id.toolbar_close_title).text = TOOLBAR_TITLES[type] ?: ""
        findViewById<View>(R.id.toolbar_close_iv).setOnClickListener { finish() }
        val devices = intent.getSerializableExtra(KEY_DEVICES) as ArrayList<DeviceItem>?
        findViewById<View>(R.id.tv_device_list).apply {
            visibility = if (devices.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { QWAntiRubResultListActivity.startActivity(this@QWResultActivity, devices!!) }
        }
        val fragment = QWCommonResultFragment.newInstance(
            intent.getStringExtra(KEY_TITLE) ?: "", intent.getStringExtra(KEY_SUBTITLE) ?: "",
            TOOLBAR_TITLES[type] ?: "", intent.getBooleanExtra(KEY_FINISH, true)
        )
        supportFragmentManager.beginTransaction().replace(R.id.fl_result, fragment).commit()
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_TITLE = "title"
        private const val KEY_SUBTITLE = "subtitle"
        private const val KEY_FINISH = "finish"
        private const val KEY_DEVICES = "devices"
        private val TOOLBAR_TITLES = mapOf(6 to "蹭网检测", 8 to "网络测速", 9 to "网络提速", 10 to "信号检测")

        private fun launch(context: Context, type: Int, title: String, subtitle: String, extras: Intent.() -> Unit = {}) {
            context.startActivity(Intent(context, QWResultActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                putExtra(KEY_TITLE, title)
                putExtra(KEY_SUBTITLE, subtitle)
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                extras()
            })
        }

        /** Who is on my Wi-Fi: the devices found and their count. */
        fun startResultActivity(context: Context, title: String, type: Int, devices: ArrayList<DeviceItem>, count: String) =
            launch(context, type, title, "发现${count}台设备连接当前WiFi") { putExtra(KEY_DEVICES, devices) }

        /** Speed-up: the gain as title, the number of optimised items. */
        fun startActivity(context: Context, type: Int, title: String, count: String) =
            launch(context, type, title, "已优化${count}项网络设置")

        /** Speed test: the speeds the test kept in AppConfig. */
        fun start(context: Context, type: Int, fromBak: Boolean = true) =
            launch(context, type, "测速完成", "下载速度 ${AppConfig.scale} MB/S   上传速度 ${AppConfig.animScale} MB/S") {
                putExtra(KEY_FINISH, !fromBak)
            }

        /** Signal: the level as title, its subtitle, and whether the page closes when left. */
        fun startActivity(context: Context, type: Int, title: String, subtitle: String, finish: Boolean, keyTitle: String) =
            launch(context, type, title, subtitle) { putExtra(KEY_FINISH, finish) }
    }
}
