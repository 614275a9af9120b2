/*
 * Shows the chosen network's name, then steps through the four texts from
 * WifiConnectOutcomeDialog.options in one label. After the last text it tries the connection with
 * an empty password, closes itself and opens the outcome dialog with the result.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import app.device.WifiDataFactory
import app.ui.base.BaseDialog
import com.cyrilin.android.R
import com.cyrilin.android.bean.WifiItemBean

/**
 * Connects to a network without asking for a password: shows the network and each connecting
 * step, then the outcome in WifiConnectOutcomeDialog.
 */
class WifiConnectDialog(context: Context, private val wifiItemBean: WifiItemBean) : BaseDialog(context, R.style.Dialog_Fullscreen) {

    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutResId(): Int = R.layout.dialog_wifi_connect_item

    override fun setupResultViews(bundle: Bundle?) {
        findViewById<TextView>(R.id.tv_wifi_name).text = wifiItemBean.name
        val steps = WifiConnectOutcomeDialog(context, false).options
        // With four steps the texts change at 0, 800, 1600 and 2400 ms, and the connection attempt
        // runs at 3200 ms.
        steps.forEachIndexed { i, step ->
            handler.postDelayed({ findViewById<TextView>(R.id.tv_wifi_connect_type).text = step }, 800L * i)
        }
        handler.postDelayed({
            val connected = WifiDataFactory.connectWifi(wifiItemBean, "")
            dismiss()
            WifiConnectOutcomeDialog(context, connected).show()
        }, 800L * steps.size)
    }

    override fun onStop() {
        super.onStop()
        // Dropping every pending callback on stop keeps later steps and the connection attempt
        // from running after the dialog has gone.
        handler.removeCallbacksAndMessages(null)
    }
}
