/*
 * Builds a two-button confirmation dialog from a fixed layout and style. createConfirmDialog puts
 * the layout into a ConfirmDialog. It fills the title, the message and both button captions only
 * from non-empty strings, and stores the two buttons on the dialog so the caller can attach click
 * handling before showing it. ConfirmDialog can stretch its window to the display width each time
 * it is shown, and it skips showing when already visible.
 */
package app.device

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.cyrilin.android.R

object ConfirmDialogHelper {

    class ConfirmDialog : Dialog {


        /**
         * Read by show(), which sets the window width to the display width in pixels on every call
         * while this is true.
         */
        var fullWidth = false
        var contentRoot: View? = null

        var iconView: ImageView? = null
        var confirmButton: Button? = null
        var cancelButton: Button? = null
        var inputEdit: EditText? = null

        /**
         * The dialog closes on an outside touch and takes the given gravity at once; window!!
         * relies on the base Dialog constructor having created its window.
         */
        constructor(
            context: Context, theme: Int, zGravity: Int
                , isFullSreenWidth: Boolean
        ) : this(context, theme) {
            setCanceledOnTouchOutside(true)
            this.fullWidth = isFullSreenWidth
            window!!.setGravity(zGravity)
        }

        constructor(context: Context?, theme: Int) : super(context!!, theme)

        override fun setCanceledOnTouchOutside(cancel: Boolean) {
            super.setCanceledOnTouchOutside(cancel)
        }

        /**
         * The width is written before super.show(), so the first layout already uses it; the
         * isShowing check makes a call while visible do nothing.
         */
        override fun show() {
            if (fullWidth) {
                val dialogWindow = window!!
                val lp = dialogWindow.attributes
                val d = context.resources.displayMetrics
                lp.width = d.widthPixels
                dialogWindow.attributes = lp
            }
            if (!isShowing) {
                super.show()
            }
        }
        interface ConfirmCallback {
            fun onConfirm()
        }
    }

    fun createConfirmDialog(
        context: Activity,
        title: String,
        content: String,
        btnOKCaption: String,
        btnCancelCaption: String
    ): ConfirmDialog {


        val dialog = ConfirmDialog(context, R.style.CustomConfirmDialog)
        dialog.setContentView(R.layout.mine_dialog_confirm_update_app)

        val window = dialog.window
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        // The same ui variable is reused for both text views; an empty title or content leaves the
        // layout's own text in place.
        var ui = dialog.findViewById(R.id.confirm_title) as TextView
        if (!TextUtils.isEmpty(title)) {
            ui.text = title
        }
        ui = dialog.findViewById(R.id.tv_confirm_msg) as TextView
        if (!TextUtils.isEmpty(content)) {
            ui.text = content
        }

        // isNotEmpty lets a caption made only of spaces replace the default, unlike the TextUtils
        // checks above, which give the same result for that case.
        val btnConfrim = dialog.findViewById(R.id.btnConfirm) as Button
        if (btnOKCaption.isNotEmpty()) {
            btnConfrim.text = btnOKCaption
        }
        // The button is kept so the caller can add listeners; no click handling is attached here,
        // so neither button dismisses the dialog by itself.
        dialog.confirmButton = btnConfrim


        val btnCancel = dialog.findViewById(R.id.btnCancelConfirm) as Button
        if (btnCancelCaption.isNotEmpty()) {
            btnCancel.text = btnCancelCaption
        }
        dialog.cancelButton = btnCancel
        return dialog
    }
}
