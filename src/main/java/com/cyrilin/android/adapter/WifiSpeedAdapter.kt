/*
 * Shows WifiSpeedBean rows through the project's BaseAdapter and BaseViewHolder, each with a name
 * and a status icon chosen by the bean's type. bindView picks the icon and, for type 0 only, hands
 * the icon view to openAnimator, which attaches an endless spin; other types clear any spin left
 * on a recycled view.
 */
package com.cyrilin.android.adapter

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.cyrilin.android.R
import com.cyrilin.android.adapter.base.BaseAdapter
import com.cyrilin.android.adapter.base.BaseViewHolder
import com.cyrilin.android.bean.WifiSpeedBean

class WifiSpeedAdapter(context: Context, id: Int, data: List<WifiSpeedBean>) :
    BaseAdapter<WifiSpeedBean>(context, id, data) {

    fun openAnimator(image: ImageView) {
        // Pivots of 0.5 relative to the view itself put the rotation centre at the middle of the
        // icon, so it turns one full circle in place.
        val rotateAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.setInterpolator(LinearInterpolator())
        // With a 2000 ms cycle, a linear interpolator and infinite repeats, the icon turns
        // steadily at 180 degrees per second.
        rotateAnimation.setDuration(2000)
        rotateAnimation.setRepeatCount(Animation.INFINITE)
        rotateAnimation.setFillAfter(true)
        rotateAnimation.setStartOffset(0)
        image.animation = rotateAnimation
    }


    override fun bindView(holder: BaseViewHolder, item: WifiSpeedBean) {
        val name = item.name
        holder.setTextResource(R.id.tv_device_name, name)
        val type = item.type
        // Type 0 shows the animating icon and attaches the spin. Type 1 shows the ok icon. Every
        // other value falls through to the wait icon; neither of these spins.
        if (type == 0) {
            val imageView =
                holder.getWidgetFromId<ImageView>(R.id.iv_device_type)
            holder.setImageResource(
                R.id.iv_device_type,
                R.drawable.icon_pretend_animating_second
            )
            openAnimator(imageView)
        } else {
            // A recycled row may still spin from an earlier type-0 item.
            holder.getWidgetFromId<ImageView>(R.id.iv_device_type).clearAnimation()
            if (item.type == 1) {
                holder.setImageResource(
                    R.id.iv_device_type,
                    R.drawable.icon_pretend_animate_ok_second
                )
            } else {
                holder.setImageResource(
                    R.id.iv_device_type,
                    R.drawable.icon_pretend_animate_wait_second
                )
            }
        }
    }

}
