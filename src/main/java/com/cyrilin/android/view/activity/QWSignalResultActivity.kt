/*
 * Shows details of the current Wi-Fi network taken from WifiDataFactory, with one action button
 * whose behaviour depends on the connection state. initView builds the toolbar and reads an intent
 * extra that can trigger a reward video. It then fills dataList from the network bean and binds it
 * to a RecyclerView through AdapterWifiDetail. The button's label and its click handler each check
 * isConnected; a connected network leads to the system Wi-Fi picker, and an encrypted unconnected
 * one opens the connect dialog.
 */
package com.cyrilin.android.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.ActivityLauncher
import app.device.WifiDataFactory
import reward.video.mediation.RewardVideoController
import com.cyrilin.android.R
import com.cyrilin.android.adapter.AdapterWifiDetail
import com.cyrilin.android.base.BaseActivity
import com.cyrilin.android.bean.WifiDetailBean
import com.cyrilin.android.bean.WifiItemBean
import com.cyrilin.android.view.fragment.QWAlertDialogFragment
import com.cyrilin.android.view.fragment.QWWifiConnectDialog

@SuppressLint("NonConstantResourceId")
class QWSignalResultActivity : BaseActivity() {
    /**
     * Set in initView and later read with !!, so getCurrentWifi must return non-null or the screen
     * throws while building.
     */
    private var wifiItemBean: WifiItemBean? = null
    private var adapterWifiDetail: AdapterWifiDetail? = null
    /**
     * Backing list shared with the adapter; it is appended to and never cleared, so a second
     * initView call would duplicate rows.
     */
    private val dataList = ArrayList<WifiDetailBean>()
    private var keyTitle: String = ""

    /**
     * The close icon finishes the activity; the title is drawn in black.
     */
    private fun initActionBar(title: String) {
        findViewById<ImageView>(R.id.toolbar_close_iv).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_close_title).text = title
        findViewById<TextView>(R.id.toolbar_close_title)
            .setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
    }
    companion object {
        fun start(context: Context?) {
            ActivityLauncher.startActivity(context, QWSignalResultActivity::class.java, false, null)
        }
    }

    override fun contentViewId(): Int {
        return R.layout.activity_signal_detail
    }

    override fun initView() {
        initActionBar("网络详情")
        wifiItemBean = WifiDataFactory.getCurrentWifi()
        // The extra is read only when the intent carries extras; otherwise, or without this key,
        // keyTitle stays empty.
        keyTitle = if (intent!=null&&intent.extras!=null){
            intent.extras!!.getString("jilivoid_value") ?: ""
        }else ""
        // Only the exact string "1" shows the reward video; an empty or any other value skips it.
        if ("1"==keyTitle) {
            RewardVideoController.show(this,1)
        }
        findViewById<TextView>(R.id.btn_operate).apply {
            // The label is chosen once here and is not refreshed if the connection state changes
            // while the screen is open.
            setText(if (wifiItemBean!!.isConnected()) R.string.wifi_cancel_save_now else R.string.wifi_connect_now)
        }
        dataList.addAll(wifiItemBean!!.createArgsList(this@QWSignalResultActivity))
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        adapterWifiDetail = AdapterWifiDetail(this, R.layout.item_wifi_detail, dataList)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapterWifiDetail
        // The state is read again at click time, so the action can differ from a stale label.
        findViewById<TextView>(R.id.btn_operate).setOnClickListener {
            if (this.wifiItemBean!!.isConnected()) {
                QWAlertDialogFragment.Builder()
                    .setSubtitle(getString(R.string.wifi_forget_failed_subtitle))
                    .setTitle(getString(R.string.wifi_forget_failed_title))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.wifi_go_now))
                    .build().apply {
                        setListener(object : QWAlertDialogFragment.Listener {
                            override fun onConfirm() {
                                val intent = Intent().apply {
                                    // Standard system action that opens the Wi-Fi network picker.
                                    action = "android.net.wifi.PICK_WIFI_NETWORK"
                                }
                                this@QWSignalResultActivity.startActivity(intent)
                            }

                            // Cancel adds no behaviour of its own.
                            override fun onCancel() {

                            }

                        })
                    }
                    .show(supportFragmentManager, false)
            } else {
                // An unconnected network that is not encrypted gets no action on click.
                if (this.wifiItemBean!!.isEncrypt()) {
                    QWWifiConnectDialog.show3(supportFragmentManager, this.wifiItemBean!!)
                }
            }
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onStart() {
        super.onStart()
    }

}
