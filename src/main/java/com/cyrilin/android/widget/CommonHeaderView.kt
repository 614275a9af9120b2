/*
 * Builds a header bar with a left icon, a title and a right icon, inflated from a layout. The init
 * block reads four styleable attributes and applies them through the same setters that callers can
 * use later. An icon is shown only for a positive resource id, and each shown icon gets a
 * HeaderBackClickListener built with this view. A separate icon listener is stored by
 * setOnIconClickListener and called by onClick.
 */
package com.cyrilin.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.header.HeaderBackClickListener
import com.cyrilin.android.R

class CommonHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private var mIvLeft: ImageView? = null
    private var mTitleFtv: TextView? = null
    private var mIvRight: ImageView? = null
    private var mListener: OnClickListener? = null

    init {
        // Inflation must come before the findViewById calls below, or the fields stay null and
        // every setter does nothing.
        LayoutInflater.from(context).inflate(R.layout.view_common_header_net, this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderView)
        // styleable indices: 0 left icon, 1 right icon, 2 title, 3 title color
        val title = a.getString(2)
        // The default -0x1 is the Int -1, which is 0xFFFFFFFF, opaque white in ARGB, used when no
        // title color is set.
        val titleColor =
            a.getColor(3, -0x1)
        // -1 marks a missing icon, and the icon setters ignore any id that is not above zero.
        val leftResId = a.getResourceId(0, -1)
        val rightResId = a.getResourceId(1, -1)
        // All values are already copied into locals, so the array can be recycled before the
        // setters run.
        a.recycle()
        mIvLeft = findViewById(R.id.iv_left)
        mTitleFtv = findViewById(R.id.title_ftv)
        mIvRight = findViewById(R.id.iv_right)
        setLeftIcon(leftResId)
        setRightIcon(rightResId)
        setTitle(title)
        setTitleColor(titleColor)
    }

    private fun setRightIcon(resId: Int) {
        // An id of zero or less leaves the icon as it is, with whatever visibility it already had.
        if (resId > 0) {
            mIvRight?.visibility = VISIBLE
            mIvRight?.setImageResource(resId)
            mIvRight?.setOnClickListener(HeaderBackClickListener(this))
        }
    }

    /**
     * Forwards the click to the listener from setOnIconClickListener; with none set, the click is
     * dropped.
     */
    fun onClick(view: View?) {
        if (this.mListener != null) {
            mListener!!.onClick(view)
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setOnIconClickListener(listener: OnClickListener) {
        this.mListener = listener
    }

    fun setTitle(title: String?) {
        mTitleFtv?.text = title
    }

    fun setTitleColor(titleColor: Int) {
        mTitleFtv?.setTextColor(titleColor)
    }

    fun setLeftIcon(resId: Int) {
        if (resId > 0) {
            mIvLeft?.visibility = VISIBLE
            mIvLeft?.setImageResource(resId)
            mIvLeft?.setOnClickListener(HeaderBackClickListener(this))
        }
    }

}
