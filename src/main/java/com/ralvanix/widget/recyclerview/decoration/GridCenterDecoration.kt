package com.ralvanix.widget.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid with space pixels between cells and around the grid's edges, so the cells sit centred
 * with equal gaps on every side. Every column keeps the same width.
 */
class GridCenterDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spans
        outRect.left = space - column * space / spans
        outRect.right = (column + 1) * space / spans
        outRect.top = if (position < spans) space else 0
        outRect.bottom = space
    }
}
