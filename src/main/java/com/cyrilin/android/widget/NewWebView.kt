/*
 * Sorts each scroll into top, bottom or plain scroll and forwards it to the one ScrollListener set
 * through setOnScrollChangeListener.
 */
package com.cyrilin.android.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A WebView that reports scrolling, and reaching the top or the bottom of the page. */
class NewWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    interface ScrollListener {
        fun onScrollTop(x: Int, y: Int, oldx: Int, oldy: Int)
        fun onScrollBottom(x: Int, y: Int, oldx: Int, oldy: Int)
        fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int)
    }

    private var scrollListener: ScrollListener? = null

    fun setOnScrollChangeListener(listener: ScrollListener) {
        scrollListener = listener
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        // With no listener set, only the WebView's own scroll handling runs.
        val listener = scrollListener ?: return
        when {
            y == 0 -> listener.onScrollTop(x, y, oldx, oldy)
            // contentHeight is scaled to view pixels: with 1000 × 2 = 2000, height 800 and y 1199,
            // 1 pixel is left, which counts as bottom. Top is tested first, so y 0 on a short page
            // reports top.
            contentHeight * scale - (height + y) <= 1 -> listener.onScrollBottom(x, y, oldx, oldy)
            else -> listener.onScrollChanged(x, y, oldx, oldy)
        }
    }
}
