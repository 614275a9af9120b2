/*
 * A centered exit-confirmation popup whose layout includes a feed-ad area. onCreate wires the
 * three buttons and binds the ad container, and onShow then loads an ad into it when push is
 * enabled. Button taps are forwarded to the optional listener.
 */
package com.cyrilin.android.popup

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mobads.sdk.util.GMFeedSimpleResultAdUtils
import app.device.AppConfig
import com.lxj.xpopup.core.CenterPopupView
import com.cyrilin.android.R
import com.cyrilin.android.view.QWWifiMainActivity

class QWExitDialogPopup(context: Context) : CenterPopupView(context) {
    /**
     * Assigned in onCreate and read by loadSimpleAd from onShow, so creation must come before
     * showing.
     */
    lateinit var feed_container_exit_dialog: FrameLayout
    var listener: OnExitClickListener? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.exit_tv_cancel).setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        findViewById<TextView>(R.id.exit_tv_cancel1).setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        // Confirm does not dismiss the popup, so closing it is left to the listener.
        findViewById<TextView>(R.id.exit_tv_check).setOnClickListener {
            listener?.onConfirm()
        }
        feed_container_exit_dialog = findViewById(R.id.feed_container_exit_dialog)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
        loadSimpleAd()
    }

    private fun loadSimpleAd() {
        if(AppConfig.instance.pushEnabled) {
            val feedAdLoader = GMFeedSimpleResultAdUtils;
            feedAdLoader.init(context, object : GMFeedSimpleResultAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    // Casts the popup's context, so the popup must be created with a
                    // QWWifiMainActivity.
                    feedAdLoader.showAd(feed_container_exit_dialog, context as QWWifiMainActivity)
                }

                // On failure nothing is shown and the container stays empty.
                override fun onError() {
                }
            })
            feedAdLoader.initPreloading()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exit_dialog
    }

    interface OnExitClickListener {
        fun onConfirm()
        fun onCancel()
        fun cancel()
    }
}
