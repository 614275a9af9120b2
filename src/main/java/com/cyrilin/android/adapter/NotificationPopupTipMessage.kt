/*
 * Shows a positioned XPopup message box with an icon, title and message that are given at
 * construction and kept in read-only properties. The views are filled in onCreate, after the
 * library has inflated the layout returned by getImplLayoutId. The popup width is the full screen
 * width.
 */
package com.cyrilin.android.adapter

import app.device.ScreenInfo
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.PositionPopupView
import com.cyrilin.android.R

// 消息弹框
class NotificationPopupTipMessage(
    context: Context,
    _icon: Int,
    _title: String?,
    _message: String?
) :
    PositionPopupView(context) {
    val icon: Int = _icon
    val title: String? = _title
    val message: String? = _message

    override fun onCreate() {
        super.onCreate()

        val ivIcon = findViewById<ImageView>(R.id.popup_iv_icon)
        val tvTitle = findViewById<TextView>(R.id.pop_tv_title)
        val tvMessage = findViewById<TextView>(R.id.pop_tv_message)
        ivIcon.setImageResource(icon)
        // A null title or message leaves that text view empty rather than failing.
        tvTitle.text = title
        tvMessage.text = message
    }

    override fun getPopupWidth(): Int = ScreenInfo.getScreenWidth(context)

    override fun getImplLayoutId(): Int = R.layout.popup_notification_msg
}
