/*
 * Shows each HelpQuestionBean as a selectable row through the project's BaseAdapter, which calls
 * bindView once per item. bindView swaps the background and text colour according to isSelected,
 * then writes the question name. Selection state lives only in the beans, so a change to
 * isSelected shows only after the row is bound again.
 */
package com.cyrilin.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyrilin.android.R
import com.cyrilin.android.adapter.base.BaseAdapter
import com.cyrilin.android.adapter.base.BaseViewHolder
import com.cyrilin.android.bean.HelpQuestionBean

class HelpQuestionAdapter(
    context: Context,
    id: Int,
    data: List<HelpQuestionBean>
) : BaseAdapter<HelpQuestionBean>(context, id, data){

    @SuppressLint("SuspiciousIndentation")
    override fun bindView(holder: BaseViewHolder, data: HelpQuestionBean) {
        val constraintLayout = holder.getWidgetFromId(R.id.contact_item_cl_frame) as ConstraintLayout
        val questionTextView = holder.getWidgetFromId(R.id.contact_tv_question) as TextView
        // Both branches set the background and the colour, so a reused row never keeps the look of
        // its previous item.
        if (data.isSelected){
            constraintLayout.setBackgroundResource(R.drawable.bg_radius_12_blue_while_contact)
            questionTextView.setTextColor(ContextCompat.getColor(context, R.color.color_blue))
        }else{
            constraintLayout.setBackgroundResource(R.drawable.bg_radius_12_grey_while)
            questionTextView.setTextColor(ContextCompat.getColor(context, R.color.colorA9A9A9))
        }
        questionTextView.setText(data.name)
    }
}
