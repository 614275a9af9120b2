/*
 * Binds personal-centre menu rows through the project's BaseAdapter, setting the icon and name
 * from resource ids and choosing the trailing image for each row. The row whose name resolves to
 * the notification_message string gets a toggle: a selector drawable that starts selected, plus a
 * ToggleClickListener that flips the image's selected state on each tap. Every other row shows a
 * read-more arrow.
 */
package com.cyrilin.android.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cyrilin.android.R
import com.cyrilin.android.adapter.base.BaseAdapter
import com.cyrilin.android.adapter.base.BaseViewHolder
import com.cyrilin.android.bean.PersonalCenterBean

class PersonalCenterAdapter (context: Context, id: Int, data: List<PersonalCenterBean>):
    BaseAdapter<PersonalCenterBean>(context, id, data) {

    override fun bindView(holder: BaseViewHolder, data: PersonalCenterBean) {
        // 照片
        holder.setImageResource(R.id.iv_icon, data.icon)
        // 名字
        holder.setTextResource(R.id.tv_name, data.name)
        // 前进圖示 or 開關
        val ivItemSettingImg = holder.getWidgetFromId(R.id.iv_item_setting_img) as ImageView
        // Compares resolved strings rather than ids, so any item whose name text equals that
        // string is treated as the switch row.
        if (context.getString(data.name) == context.getString(R.string.notification_message)) {
            //消息通知開關
            holder.setImageResource(R.id.iv_item_setting_img, data.icon)
            ivItemSettingImg.setImageResource(R.drawable.selector_notification_switch)
            ivItemSettingImg.setSelected(true)

            ivItemSettingImg.setOnClickListener(ToggleClickListener(ivItemSettingImg))
        } else {
            ivItemSettingImg.setImageResource(R.mipmap.ic_wechatclean_list_readmore)
        }
    }

    class ToggleClickListener(private val imageView: ImageView) : View.OnClickListener{
        override fun onClick(view: View?) {
            imageView.setSelected(!imageView.isSelected)
        }
    }
}
