/*
 * Paints the text with a horizontal blue gradient spanning the view's width.
 */
package com.cyrilin.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose text is painted with a left-to-right blue gradient. */
class GradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The shader uses pixel coordinates, so it is rebuilt on each size change to stretch
        // across the new width; CLAMP holds the end colours beyond it.
        paint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, Color.rgb(0x1E, 0x7B, 0xFF), Color.rgb(0x00, 0xC6, 0xFF), Shader.TileMode.CLAMP)
    }
}
