/*
 * Shows each DeviceItem as one line of text, the result of getDeviceName(), inside the layout
 * whose id the caller passes. No other field of the item is bound.
 */
package com.cyrilin.android.adapter

import android.content.Context
import com.cyrilin.android.R
import com.cyrilin.android.adapter.base.BaseAdapter
import com.cyrilin.android.adapter.base.BaseViewHolder
import com.cyrilin.android.bean.DeviceItem

class AdapterWifiAntiRubDevice(context: Context, id: Int, data: List<DeviceItem>) :
    BaseAdapter<DeviceItem>(context, id, data) {

    override fun bindView(holder: BaseViewHolder, data: DeviceItem) {
        holder.setTextResource(R.id.tv_device_name, data.getDeviceName())
    }
}
