/*
 * Shows AppBean items in BRVAH rows inflated from list_item_process, each with icon, name,
 * formatted memory size and a checkbox that reflects isCheck. The constructor takes only the
 * layout, so data is supplied through the base adapter's own list methods.
 */
package com.cyrilin.android.adapter

import android.text.format.Formatter
import android.util.Log
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrilin.android.R
import com.cyrilin.android.bean.AppBean

class ProcessAdapter : BaseQuickAdapter<AppBean, BaseViewHolder>(R.layout.list_item_process) {
    private val TAG = "ProcessAdapter"

    override fun convert(baseViewHolder: BaseViewHolder, appBean: AppBean) {
        Log.d(TAG, "userApps: " + appBean.name)
        val ivIcon = baseViewHolder.getView<ImageView>(R.id.iv_icon)
        val checkBox = baseViewHolder.getView<CheckBox>(R.id.check_box)
        baseViewHolder.getView<TextView>(R.id.tv_name).setText(appBean.name)
        // formatFileSize turns the byte count into a size with units; for example, 1536 shows as
        // roughly 1.5 kB.
        baseViewHolder.getView<TextView>(R.id.tv_memSize)
            .setText(Formatter.formatFileSize(context, appBean.memSize))
        ivIcon.setImageDrawable(appBean.icon)
        // The checkbox only mirrors isCheck; nothing here writes a toggle back to the bean.
        checkBox.setChecked(appBean.isCheck)
    }

}
