/*
 * Builder stores the four texts in an arguments Bundle, and initView reads them back, so the texts
 * survive a recreated fragment. The listener is held only in a field, so on a recreated instance
 * it is null and the buttons just close the dialog. show forwards to showDialog.
 */
package com.cyrilin.android.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.cyrilin.android.R
import com.cyrilin.android.base.BaseDialogFragment

/** A title, a subtitle and two buttons; either button closes it and tells the listener. */
class QWAlertDialogFragment : BaseDialogFragment() {

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun show(fragmentManager: FragmentManager, allowStateLoss: Boolean) = showDialog(fragmentManager, allowStateLoss)

    override fun contentViewId(): Int = R.layout.fragment_alert_dialog

    override fun initView(root: View) {
        // This throws when the fragment was not made through Builder.build, because the arguments
        // are then null.
        val args = requireArguments()
        root.findViewById<TextView>(R.id.tv_title).text = args.getString(TITLE)
        root.findViewById<TextView>(R.id.tv_tips).text = args.getString(SUBTITLE)
        root.findViewById<TextView>(R.id.tv_no).apply {
            text = args.getString(CANCEL)
            // Dismisses first, then calls back; with no listener the tap only closes the dialog.
            setOnClickListener { dismiss(); listener?.onCancel() }
        }
        root.findViewById<TextView>(R.id.tv_yes).apply {
            text = args.getString(CONFIRM)
            setOnClickListener { dismiss(); listener?.onConfirm() }
        }
    }

    class Builder {
        private val args = Bundle()

        fun setTitle(title: String) = apply { args.putString(TITLE, title) }
        fun setSubtitle(subtitle: String) = apply { args.putString(SUBTITLE, subtitle) }
        fun setCancelText(text: String) = apply { args.putString(CANCEL, text) }
        fun setConfirmText(text: String) = apply { args.putString(CONFIRM, text) }
        fun build() = QWAlertDialogFragment().apply { arguments = args }
    }

    /**
     * The argument keys shared by Builder and initView.
     */
    private companion object {
        const val TITLE = "title"
        const val SUBTITLE = "subtitle"
        const val CANCEL = "cancel"
        const val CONFIRM = "confirm"
    }
}
