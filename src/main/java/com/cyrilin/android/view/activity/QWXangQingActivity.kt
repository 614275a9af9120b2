/*
 * Shows the details of one Wi-Fi network passed in as a serialized WifiItemBean under the key
 * "wifi". initView turns the bean into rows with createArgsList and puts them in mDataList, which
 * the RecyclerView adapter shares. The button label and click action depend on whether the network
 * is connected. A connected network gets an alert dialog whose confirm opens the system Wi-Fi
 * picker. An encrypted network that is not connected gets the connect dialog, and an open one gets
 * nothing.
 */
package com.cyrilin.android.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.ActivityLauncher
import com.cyrilin.android.R
import com.cyrilin.android.adapter.AdapterWifiDetail
import com.cyrilin.android.base.BaseActivity
import com.cyrilin.android.bean.WifiDetailBean
import com.cyrilin.android.bean.WifiItemBean
import com.cyrilin.android.view.fragment.QWAlertDialogFragment
import com.cyrilin.android.view.fragment.QWWifiConnectDialog
import kotlinx.android.synthetic.main.activity_wifi_detail.*

@SuppressLint("NonConstantResourceId")
class QWXangQingActivity : BaseActivity() {

    override fun initView() {
        initActionBar("wifi详情")

        recycler_view.layoutManager = LinearLayoutManager(this)
        // The adapter keeps this list, so the clear, addAll and notify steps below are what fill
        // the screen.
        mAdapterWifiDetail = AdapterWifiDetail(this, R.layout.item_wifi_detail, mDataList)
        recycler_view.adapter = mAdapterWifiDetail

        // The cast is to a non-null type, so the intent must carry a "wifi" extra; without one,
        // this line throws.
        wifiItem = intent.extras?.getSerializable("wifi") as WifiItemBean
        val list = wifiItem?.createArgsList(this)
        mDataList.clear()
        // Clearing first keeps rows from being added twice if initView runs again.
        mDataList.addAll(list!!)
        mAdapterWifiDetail?.notifyDataSetChanged()

        btn_operate.setText(if (wifiItem!!.isConnected) R.string.wifi_cancel_save_now else R.string.wifi_connect_now)
        btn_operate.setOnClickListener { onConnectClicked(it) }
    }


    private fun initActionBar(title: String) {
        toolbar_close_iv.setOnClickListener { onCloseClicked(it) }
        toolbar_close_title.text = title
        toolbar_close_title.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    var wifiItem: WifiItemBean? = null

    var mAdapterWifiDetail: AdapterWifiDetail? = null

    private val mDataList = ArrayList<WifiDetailBean>()

    override fun contentViewId(): Int {
        return R.layout.activity_wifi_detail
    }

    private fun onConnectClicked(view: View) {
        if (wifiItem!!.isConnected) {
            QWAlertDialogFragment.Builder()
                    .setSubtitle(getString(R.string.wifi_forget_failed_subtitle))
                    .setTitle(getString(R.string.wifi_forget_failed_title))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.wifi_go_now))
                    .build()
                    .apply {
                        setListener(object : QWAlertDialogFragment.Listener {
                            override fun onCancel() {

                            }

                            override fun onConfirm() {
                                this@QWXangQingActivity.startActivity(Intent().apply {
                                    // This is the platform's Wi-Fi picker action, the same value
                                    // as WifiManager.ACTION_PICK_WIFI_NETWORK.
                                    action = "android.net.wifi.PICK_WIFI_NETWORK"
                                })
                            }

                        })
                    }.show(supportFragmentManager, false)
        } else {
            // A network that is neither connected nor encrypted falls through here, so the click
            // does nothing.
            if (wifiItem!!.isEncrypt) {
                QWWifiConnectDialog.show3(supportFragmentManager, wifiItem!!)
            }
        }
    }

    companion object {
        /**
         * The bean is nullable here, but initView needs a non-null one, so callers must pass a
         * real item.
         */
        fun start(context: Context?, bean: WifiItemBean?) {
            val bundle = Bundle().apply {
                putSerializable("wifi", bean)
            }
            ActivityLauncher.startActivity(context, QWXangQingActivity::class.java, false, bundle)
        }
    }
}
