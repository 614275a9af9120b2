/*
 * A full-screen dialog that shows how a Wi-Fi connection attempt ended. The connected flag picks
 * the success or failure title, button text and icon, and whether the two alternative-connection
 * labels show. Tapping the bottom button closes the dialog.
 */
package app.ui.dialog


import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.base.BaseDialog
import com.cyrilin.android.R

class WifiConnectOutcomeDialog(context: Context, val connected: Boolean) : BaseDialog(context, R.style.Dialog_Fullscreen) {
    val options: List<String> =
        listOf(
            "简单尝试密码",
            "连接WiFi库",
            "继续尝试连接",
            "连接到路由器"
        )

    override fun setupResultViews(bundle: Bundle?) {
        super.setupResultViews(bundle)
        // Both branches set the same five views, so the screen does not depend on the layout's
        // defaults. On success the two alternative labels are hidden, and on failure they are made
        // visible.
        if (connected) {
            findViewById<TextView>(R.id.tv_wifi_type).text = "连接成功"
            findViewById<TextView>(R.id.tv_bt).text = "快去体验Wi-Fi"
            findViewById<TextView>(R.id.tv_wifi_connect_type_one).visibility = View.GONE
            findViewById<TextView>(R.id.tv_wifi_connect_type_two).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_wifi_type).setImageResource(R.drawable.icon_wifi_connect_succeed)
        } else {
            findViewById<TextView>(R.id.tv_wifi_type).text = "连接失败"
            findViewById<ImageView>(R.id.iv_wifi_type).setImageResource(R.drawable.icon_wifi_connect_fail)
            findViewById<TextView>(R.id.tv_wifi_connect_type_one).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_wifi_connect_type_two).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_bt).text = "连接下一个Wi-Fi"
        }

        // The button container only dismisses the dialog, so both outcomes' button texts lead to
        // the same action.
        findViewById<LinearLayout>(R.id.ll_bt_bg).setOnClickListener { dismiss() }
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_wifi_connect_item_outcome
    }
}
