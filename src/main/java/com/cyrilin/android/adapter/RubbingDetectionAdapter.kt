/*
 * Binds each RubbingDetectionBean to one list row by splitting its ipMac text at commas and
 * showing the second piece as the IP and the first as the MAC.
 */
package com.cyrilin.android.adapter

import android.util.Log
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrilin.android.R
import com.cyrilin.android.bean.RubbingDetectionBean

internal class RubbingDetectionAdapter(layoutResId: Int, list: List<RubbingDetectionBean?>?) :
    BaseQuickAdapter<RubbingDetectionBean?, BaseViewHolder>(
        layoutResId, list as MutableList<RubbingDetectionBean?>?
    ) {


    override fun convert(baseViewHolder: BaseViewHolder, mItem: RubbingDetectionBean?) {
    val ipMac = mItem?.ipMac
        Log.i("RubbingDetectionAdapter", "ipMac:$ipMac")
        // ipMac holds "mac,ip"
        val ipMacList = ipMac?.split(",")
        if (ipMacList!!.size>1){
            baseViewHolder.getView<TextView>(R.id.tv_ip).text = ipMacList[1]
            baseViewHolder.getView<TextView>(R.id.tv_mac).text = ipMacList[0]
        }
    }

}
