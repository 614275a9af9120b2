/*
 * A centered popup that collects a password for an optional listener. Cancel dismisses the popup
 * first and then notifies the listener, while confirm passes the trimmed text on without
 * dismissing.
 */
package com.cyrilin.android.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.cyrilin.android.R

class QWInputPasswordDialogPopup(context: Context) : CenterPopupView(context) {
    var listener: OnInputPasswordListener? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.exit_tv_cancel1).setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        val input_et_password = findViewById<EditText>(R.id.input_et_password)
        findViewById<TextView>(R.id.exit_tv_check).setOnClickListener {
            // Spaces at both ends are trimmed, and blank input is still passed on as an empty
            // string.
            val inputPwd = input_et_password.text.toString().trim()
            listener?.onConfirm(inputPwd)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_inputpassword_dialog
    }

    interface OnInputPasswordListener {
        fun onConfirm(pwd: String)
        fun cancel()
    }
}
