/*
 * Inflates the gauge layout and animates its ring and needle through speed samples mapped to 0..1
 * on a log scale; one animator is kept, and it is cancelled without callbacks when replaced or
 * detached.
 */
package com.cyrilin.android.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyrilin.android.R
import kotlin.math.ln

/**
 * The speed dial: showSpeedSamples moves the needle and the ring through the given speeds
 * (bytes per second, on a log scale up to 100 MB/s), then calls the listener's a().
 */
class WifiSpeedLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val progressView: CircleProgressView
    private val needle: ImageView
    private var animator: ValueAnimator? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_wifi_progress_qlj, this)
        progressView = findViewById(R.id.step_progress)
        needle = findViewById(R.id.iv_needle)
    }

    fun showSpeedSamples(samples: ArrayList<Long>, listener: CircleProgressView.OnProgressListener) {
        // Listeners are removed before cancel, because cancel ends the old animation and would
        // otherwise call the old listener's a().
        animator?.removeAllListeners()
        animator?.cancel()
        val fractions = samples.map { fraction(it) }.toFloatArray()
        // With no samples the old animation is already stopped, and neither callback is called.
        if (fractions.isEmpty()) return
        animator = ValueAnimator.ofFloat(*fractions).apply {
            // The one second is split evenly between the samples: five samples give four segments
            // of 250 ms.
            duration = 1000
            addUpdateListener {
                val value = it.animatedValue as Float
                progressView.progress = value
                // The needle turns with the ring: 0 gives -135°, 0.5 upright, 1 gives 135°.
                needle.rotation = -135f + 270f * value
                listener.onProgress(value)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener.a()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    private fun fraction(bytesPerSecond: Long): Float {
        if (bytesPerSecond <= 1024) return 0f
        // ln of 102400, the KB/s count of 100 MB/s; 1 MB/s maps to ln 1024 / ln 102400 ≈ 0.60, 10
        // MB/s to ≈ 0.80, and anything above 100 MB/s to 1.
        val max = ln(100.0 * 1024 * 1024 / 1024)
        return (ln(bytesPerSecond / 1024.0) / max).toFloat().coerceIn(0f, 1f)
    }
}
