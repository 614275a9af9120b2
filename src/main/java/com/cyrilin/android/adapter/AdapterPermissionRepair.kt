/*
 * Fills each permission-repair row from a PermissionRepairBean, writing its icon, title and
 * subtitle into three views. The item_permission_repair_dj layout is fixed in the constructor, so
 * callers pass only the context and list.
 */
package com.cyrilin.android.adapter

import android.content.Context
import com.cyrilin.android.R
import com.cyrilin.android.adapter.base.BaseAdapter
import com.cyrilin.android.adapter.base.BaseViewHolder
import com.cyrilin.android.bean.PermissionRepairBean

class AdapterPermissionRepair(context: Context, list: MutableList<PermissionRepairBean>) :
    BaseAdapter<PermissionRepairBean>(context, R.layout.item_permission_repair_dj, list) {

    override fun bindView(holder: BaseViewHolder, data: PermissionRepairBean) {
        holder.setImageResource(R.id.afz, data.icon)
        holder.setTextResource(R.id.fi, data.title)
        holder.setTextResource(R.id.wb, data.subtitle)
    }

}
