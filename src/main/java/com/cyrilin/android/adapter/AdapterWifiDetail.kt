/*
 * Renders each WifiDetailBean as a name and value pair in two text views of the layout the caller
 * chooses. Both views are overwritten on every bind, so a recycled row keeps none of its old text.
 */
package com.cyrilin.android.adapter

import android.content.Context
import com.cyrilin.android.R
import com.cyrilin.android.adapter.base.BaseAdapter
import com.cyrilin.android.adapter.base.BaseViewHolder
import com.cyrilin.android.bean.WifiDetailBean

class AdapterWifiDetail(context: Context, id: Int, data: MutableList<WifiDetailBean>) :
    BaseAdapter<WifiDetailBean>(context, id, data) {

    override fun bindView(holder: BaseViewHolder, data: WifiDetailBean) {
        holder.setTextResource(R.id.tv_args_name, data.name)
        holder.setTextResource(R.id.tv_args_value, data.value)
    }
}
