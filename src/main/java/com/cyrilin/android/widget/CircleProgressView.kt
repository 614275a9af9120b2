/*
 * Draws a 270° gauge: a pale track arc, then a blue round-capped arc sweeping progress × 270°;
 * WifiSpeedLayout sets progress and reports through OnProgressListener.
 */
package com.cyrilin.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise with the progress (0 to 1). */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnProgressListener {
        /** The samples have all been shown. */
        fun a()
        fun onProgress(progress: Float)
    }

    var progress = 0f
        set(value) {
            // Out-of-range values are clamped, e.g. 1.3 becomes 1, and invalidate redraws the arc.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 16f; color = Color.rgb(0xDD, 0xE6, 0xF5)
    }
    private val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 16f; color = Color.rgb(0x1E, 0x7B, 0xFF); strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        // Inset by 8, half the 16 stroke width, so the stroke stays inside the view.
        val r = RectF(8f, 8f, width - 8f, height - 8f)
        // Arcs run clockwise from 135°, lower left; progress 0.5 sweeps 135° and ends at the top,
        // and a full sweep ends at 45°, leaving the gap at the bottom.
        canvas.drawArc(r, 135f, 270f, false, track)
        canvas.drawArc(r, 135f, 270f * progress, false, bar)
    }
}
