/*
 * Fills each AppInfo row with the app's icon and label and marks a switch button as selected from
 * isOpen; only the layout id reaches the super constructor, so the adapter starts with no data and
 * items must be supplied later.
 */
package com.cyrilin.android.adapter

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrilin.android.bean.AppInfo
import com.cyrilin.master.wifi.R

internal class TimingAppAdapter(layoutResId: Int) : BaseQuickAdapter<AppInfo?, BaseViewHolder>(
    layoutResId
) {


    override fun convert(baseViewHolder: BaseViewHolder, mItem: AppInfo?) {
        // This id comes from com.cyrilin.master.wifi.R, while the other ids here come from
        // com.cyrilin.android.R.
        val iconImb = baseViewHolder.getView<ImageView>(R.id.iv_app_icon)
        iconImb.setImageDrawable(mItem?.icon)
        baseViewHolder.getView<TextView>(com.cyrilin.android.R.id.tv_app_name).text = mItem?.label
        val  switchImb = baseViewHolder.getView<ImageButton>(com.cyrilin.android.R.id.ib_switcher)
        // isSelected switches the button to its selected drawable state; this line needs a
        // non-null item whose isOpen is non-null.
        switchImb.isSelected = mItem?.isOpen!!
    }

}
