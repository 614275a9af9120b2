/*
 * Binds each withdrawal option of an AnswerWithdrawCfgBean list into a row through
 * BaseQuickAdapter. The amount text is coloured by the entry's isChecked flag, and a tag label is
 * chosen by the entry's id. The list passed in is cast to a mutable list and becomes the base
 * adapter's data. Taps on the row background are registered as child clicks, so a child click
 * listener set on the adapter receives them.
 */
package com.cyrilin.android.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrilin.android.App
import com.cyrilin.android.R
import com.cyrilin.android.bean.AnswerWithdrawCfgBean

class AnswerWithdrawCfgAdapter(layoutResId: Int, list: List<AnswerWithdrawCfgBean.AnswerWithdrawalCfgListDTO?>?) :
    BaseQuickAdapter<AnswerWithdrawCfgBean.AnswerWithdrawalCfgListDTO?, BaseViewHolder>(
        layoutResId,
        list as MutableList<AnswerWithdrawCfgBean.AnswerWithdrawalCfgListDTO?>?
    ) {
    override fun convert(baseViewHolder: BaseViewHolder, appBean: AnswerWithdrawCfgBean.AnswerWithdrawalCfgListDTO?) {
        // Registers the background id for child-click dispatch, so the base adapter routes taps on
        // that view to its child click listener.
        addChildClickViewIds(R.id.item_mine_withdrawal_bg)
        val relativeLayout = baseViewHolder.getView<RelativeLayout>(R.id.item_mine_withdrawal_bg)
        val ivIcon = baseViewHolder.getView<TextView>(R.id.item_mine_withdrawal_tag)
        val checkBox = baseViewHolder.getView<TextView>(R.id.item_mine_withdrawal_tv)
        if (appBean!!.isChecked) {
            checkBox.setTextColor((App.appContext?.resources!!.getColor(R.color.color_FFed4d33)))
        } else {
            checkBox.setTextColor((App.appContext?.resources!!.getColor(R.color.color_FF1C1C1C)))
        }

        // Ids "1" to "5" each pick one label; any other id leaves the tag text unchanged.
        if (appBean.id.equals("1")) {
            ivIcon.text = "5天可领取"
        } else if (appBean.id.equals("2")) {
            ivIcon.text = "10天可领取"
        } else   if (appBean.id.equals("3")) {
            ivIcon.text = "15天可领取"
        }else   if (appBean.id.equals("4")) {
            ivIcon.text = "30天可领取"
        }else   if (appBean.id.equals("5")) {
            ivIcon.text = "60天可领取"
        }

        if (appBean.type.equals("1")){
            checkBox.text = appBean.amount+"元"
        }else{
            checkBox.text = appBean.amount+"元"
        }
    }
}
