/*
 * Spaces the cells of a grid evenly: left and right insets depend on the cell's column, and top
 * and bottom are each half the space.
 */
package com.cyrilin.android.adapter.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Even spacing (in pixels) around the cells of a grid. */
class GridRec(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = parent.getChildAdapterPosition(view) % spans
        // With space 30 and 3 spans, columns 0, 1 and 2 get left 30, 20, 10 and right 10, 20, 30,
        // so each gap between neighbours adds up to 30.
        outRect.left = space * (spans - column) / spans
        outRect.right = space * (column + 1) / spans
        outRect.top = space / 2
        outRect.bottom = space / 2
    }
}
