package com.ralvanix.widget.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid gaps between cells only: horizontal pixels between columns, vertical pixels between rows,
 * none on the grid's outer edges. Every column keeps the same width.
 */
class SpacingItemDecoration @JvmOverloads constructor(
    private val horizontal: Int, private val vertical: Int = horizontal
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spans
        // Column c of n gets c/n of the gap on its left and the rest of it on its right side.
        outRect.left = column * horizontal / spans
        outRect.right = horizontal - (column + 1) * horizontal / spans
        outRect.top = if (position >= spans) vertical else 0
    }
}
