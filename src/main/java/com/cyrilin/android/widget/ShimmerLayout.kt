package com.cyrilin.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame of the permission-repair rows. */
class ShimmerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
