/*
 * Binds each InstalledAppBean row, taking the app name and icon from the bean's packageInfo. A
 * check image shows whether the row is selected. The constructor flag isSelected decides whether
 * that check column appears at all. When the flag is false, the check image is hidden with GONE.
 */
package com.cyrilin.android.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cyrilin.android.R
import com.cyrilin.android.adapter.base.BaseAdapter
import com.cyrilin.android.adapter.base.BaseViewHolder
import com.cyrilin.android.bean.InstalledAppBean

class AdapterAppInstalled(
    context: Context,
    id: Int,
    data: MutableList<InstalledAppBean>,
    private val isSelected: Boolean = true,
) : BaseAdapter<InstalledAppBean>(context, id, data) {

    override fun bindView(holder: BaseViewHolder, data: InstalledAppBean) {
        val packageInfo = data.packageInfo
        val name = packageInfo.mAppName
        val icon = packageInfo.mAppIcon
        holder.setTextResource(R.id.tv_app_name, name.toString())
        holder.getWidgetFromId<ImageView>(R.id.iv_app_icon).setImageDrawable(icon)
        // Two separate flags are in play. The adapter's isSelected turns the check column on or
        // off for every row. The bean's isSelected picks the selected or unselected drawable for
        // each row.
        if (this.isSelected) {
            holder.getWidgetFromId<ImageView>(R.id.iv_check_status).visibility = View.VISIBLE
            with(holder.getWidgetFromId<ImageView>(R.id.iv_check_status)) {
                holder.setImageResource(
                    R.id.iv_check_status,
                    if (data.isSelected) R.drawable.ic_fast_items_select_qlj else R.drawable.ic_fast_items_unselect_qlj
                )
            }
        } else {
            holder.getWidgetFromId<ImageView>(R.id.iv_check_status).visibility = View.GONE
        }
    }
}
