/*
 * Fills each row with a FunctionItemBean's drawable and title through the project's BaseAdapter,
 * which calls bindView once per item with a holder that finds views by id.
 */
package com.cyrilin.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.cyrilin.android.R
import com.cyrilin.android.adapter.base.BaseAdapter
import com.cyrilin.android.adapter.base.BaseViewHolder
import com.cyrilin.android.bean.FunctionItemBean

class FunctionAdapter(
    context: Context,
    id: Int,
    data: List<FunctionItemBean>
) :
    BaseAdapter<FunctionItemBean>(context, id, data) {

    @SuppressLint("SuspiciousIndentation")
    override fun bindView(holder: BaseViewHolder, data: FunctionItemBean) {
        // The casts expect the item layout to define these ids as an ImageView and a TextView; any
        // other widget type throws ClassCastException.
        val icon = holder.getWidgetFromId(R.id.function_iv_icon) as ImageView
        val title = holder.getWidgetFromId(R.id.function_tv_title) as TextView
        icon.setImageResource(data.drawable)
        title.setText(data.title)
    }
}
