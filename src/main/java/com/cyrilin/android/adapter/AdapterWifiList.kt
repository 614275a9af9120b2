/*
 * Lists Wi-Fi networks as rows. A row with a name shows network data, while a row without one
 * shows the feed container instead. Named rows get a signal icon from WifiItemBean.getImageId
 * using their level. The first four positions also get a connect action whose icon and label
 * follow isConnected. Tapping it opens QWXangQingActivity for a connected network, or a
 * WifiConnectDialog for any other network.
 */
package com.cyrilin.android.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.dialog.WifiConnectDialog
import com.cyrilin.android.R
import com.cyrilin.android.adapter.base.BaseAdapter
import com.cyrilin.android.adapter.base.BaseViewHolder
import com.cyrilin.android.bean.WifiItemBean
import com.cyrilin.android.view.activity.QWXangQingActivity

class AdapterWifiList(activity: Activity, id: Int, data: MutableList<WifiItemBean>) :
    BaseAdapter<WifiItemBean>(activity, id, data) {



    /**
     * This is a public mutable property. The code shown here reaches context through the base
     * adapter, not through this field.
     */
    var activity = activity

    /**
     * The view argument comes from the click listener but is not read. The route depends only on
     * data.isConnected.
     */
    private fun onWifiItemClick(data: WifiItemBean, adapter: AdapterWifiList, view: View) {
        if (data.isConnected) {
            QWXangQingActivity.start(adapter.context, data)
        } else {
            WifiConnectDialog(adapter.context, data).show()
        }
    }

    override fun bindView(holder: BaseViewHolder, data: WifiItemBean) {
        var showClData = holder.getWidgetFromId<ConstraintLayout>(R.id.show_cl_data)
        var feedContainer = holder.getWidgetFromId<FrameLayout>(R.id.feed_container_wifi_list)

        // TextUtils.isEmpty is also true for null. A named row shows the data block and hides the
        // feed container; a row without a name is the feed slot, the other way round, so a
        // recycled row keeps nothing of its last network.
        if (!TextUtils.isEmpty(data.name)) {
            showClData.visibility = View.VISIBLE;
            feedContainer.visibility = View.GONE
            holder.setTextResource(R.id.tv_wifi_name, data.name)
            if ("QUESTFREE_8floor_back_m" == data.name) {
                Log.i("devtag", "当前连接的WIFI 列表信号 = " + data.level)
            }
            val resId = WifiItemBean.getImageId(data, data.level)
            holder.getWidgetFromId<RelativeLayout>(R.id.wifi_ll_check_result).apply {
                // only the first four rows show the connect action
                if (holder.layoutPosition < 4) {
                    // VISIBLE is set explicitly because a recycled row may have been hidden while
                    // it sat at position four or later.
                    visibility = View.VISIBLE
                    if (data!!.isConnected) {
                        holder.setImageResource(R.id.iv_connect, R.mipmap.icon_item_in_connect)
                        holder.setTextResource(R.id.tv_wifi_check_result, "已连接")
                    } else {
                        holder.setImageResource(R.id.iv_connect, R.mipmap.icon_item_un_connect)
                        holder.setTextResource(R.id.tv_wifi_check_result, "免费连接")
                    }
                    // The listener is replaced on every bind, so a recycled row always acts on its
                    // current bean.
                    setOnClickListener {
                        onWifiItemClick(data, this@AdapterWifiList, it)

                    }
                } else visibility = View.GONE
            }
            // The strength icon is set for every named row, whatever its position, unlike the
            // connect block above.
            holder.setImageResource(R.id.iv_wifi_strength, resId)
        } else {
            showClData.visibility = View.GONE
            feedContainer.visibility = View.VISIBLE
        }


    }

}
