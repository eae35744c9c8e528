/*
 * Sets the gaps around items in a grid whose adapter must be a HomeMainAdapter. Items of a
 * full-span type get only a bottom gap. Other cells get top and bottom gaps except at the grid's
 * top and bottom edges. They also get side gaps except at the outer edges, and middle columns
 * split the gap half on each side. When the adapter holds more than 3 items, position 0 is treated
 * as a full-width header, and every row and column test shifts positions down by one.
 */
package f.l.b.i.a.grid

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.adapter2.HomeMainAdapter

/**
 * 宫格行间距
 */
class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager as GridLayoutManager?
        val adapter = parent.adapter as HomeMainAdapter
        val position = parent.getChildAdapterPosition(view)
        // With no data, the method returns before any offset is set, leaving the rect all zero
        // from the super call.
        if (!adapter.hasData()) return
        val firstIsFullWidth = adapter.itemCount > 3
        // Full-span items skip every row and column test, so their other sides stay zero.
        if (adapter.isFullSpanType(adapter.getItemViewType(position))) {
            outRect.bottom = spacing
        } else {
            // Example with spanCount 2 and 7 items: position 3 shifts to 2, and 2 / 2 = 1 means it
            // is not the first row. Count 6 gives 3 rows, and 1 + 1 is not 3, so it is a middle
            // row with spacing above and below.
            if (isFirstRow(position, layoutManager!!.spanCount, firstIsFullWidth)) {
                outRect.top = 0
                if (isLastRow(position, layoutManager.spanCount, adapter.itemCount, firstIsFullWidth)) {
                    outRect.bottom = 0
                } else {
                    outRect.bottom = spacing
                }
            } else if (isLastRow(position, layoutManager.spanCount, adapter.itemCount, firstIsFullWidth)) {
                outRect.bottom = 0
                if (isFirstRow(position, layoutManager.spanCount, firstIsFullWidth)) {
                    outRect.top = 0
                } else {
                    outRect.top = spacing
                }
            } else {
                outRect.bottom = spacing
                outRect.top = spacing
            }
            if (isFirstColumn(position, layoutManager.spanCount, firstIsFullWidth)) {
                outRect.left = 0
                if (isLastColumn(position, layoutManager.spanCount, firstIsFullWidth)) {
                    outRect.right = 0
                } else {
                    outRect.right = spacing
                }
            } else if (isLastColumn(position, layoutManager.spanCount, firstIsFullWidth)) {
                outRect.right = 0
                if (isFirstColumn(position, layoutManager.spanCount, firstIsFullWidth)) {
                    outRect.left = 0
                } else {
                    outRect.left = spacing
                }
            } else {
                // With an odd spacing, the integer division drops the remainder of 1.
                outRect.left = spacing / 2
                outRect.right = spacing / 2
            }
        }
    }

    fun isFirstColumn(position: Int, spanCount: Int, firstIsFullWidth: Boolean): Boolean {
        var position = position
        if (firstIsFullWidth) position -= 1
        return position % spanCount == 0
    }

    fun isFirstRow(position: Int, spanCount: Int, firstIsFullWidth: Boolean): Boolean {
        var position = position
        if (firstIsFullWidth) position -= 1
        return position / spanCount == 0
    }

    /**
     * The row count rounds up. For example, 5 cells in 2 columns give 2 + 1 = 3 rows, and shifted
     * index 4 sits in row 4 / 2 + 1 = 3, the last one.
     */
    fun isLastRow(position: Int, spanCount: Int, itemCount: Int, firstIsFullWidth: Boolean): Boolean {
        var position = position
        val count = if (firstIsFullWidth) itemCount - 1 else itemCount
        val remainder = count % spanCount
        var rows = count / spanCount
        rows = if (remainder != 0) rows + 1 else rows
        if (firstIsFullWidth) position -= 1
        return position / spanCount + 1 == rows
    }

    /**
     * A cell is last in its row when its shifted index plus one is a multiple of spanCount, as
     * with index 2 in 3 columns.
     */
    fun isLastColumn(position: Int, spanCount: Int, firstIsFullWidth: Boolean): Boolean {
        var position = position
        if (firstIsFullWidth) position -= 1
        return (position + 1) % spanCount == 0
    }
}
