/*
 * Draws a full-width line through the vertical centre with one dot per node spaced evenly along
 * it, text above and subText below each dot; setNodeList replaces the list and redraws.
 */
package com.cyrilin.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A horizontal line with a dot per node, each labelled with its text above and subText below. */
class NodeProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    class Node {
        var type = 0
        var status = 0
        var text = ""
        var subText = ""
    }

    private var nodes: List<Node> = emptyList()
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xDD, 0xE6, 0xF5); strokeWidth = 6f }
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x1E, 0x7B, 0xFF) }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Scaled density makes the 12 sp labels follow the user's font size.
        color = Color.DKGRAY; textSize = 12 * resources.displayMetrics.scaledDensity; textAlign = Paint.Align.CENTER
    }

    fun setNodeList(list: List<Node>) {
        nodes = list
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(0f, y, width.toFloat(), y, line)
        nodes.forEachIndexed { i, node ->
            val x = width * (i + 1f) / (nodes.size + 1)
            canvas.drawCircle(x, y, 10f, dot)
            canvas.drawText(node.text, x, y - 18f, label)
            // The text baseline sits 18 above centre, clear of the 10-radius dot; this baseline is
            // one text size lower, so the subText's top sits about 18 below centre.
            canvas.drawText(node.subText, x, y + 18f + label.textSize, label)
        }
    }
}
