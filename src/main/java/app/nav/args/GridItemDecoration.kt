/*
 * Sets the spacing around each child of a RecyclerView that uses a GridLayoutManager and a
 * PlantAdapter, imported as Activity1ItemAdapter. Non-product items get only bottom spacing.
 * Product items get top and bottom spacing from their row and left and right spacing from their
 * column. Row and column come from getSpanPosition, a running sum of span units over the adapter's
 * items. A non-product item counts as two units and a product as one. RecyclerView calls
 * getItemOffsets for each child view during layout.
 */
package app.nav.args

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.PlantAdapter as Activity1ItemAdapter

class GridItemDecoration(private val spacing: Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The cast assumes the RecyclerView's layout manager is a GridLayoutManager; its spanCount
        // is read only on the product branch.
        val layoutManager = parent.layoutManager as GridLayoutManager?
        val adapter = parent.adapter as Activity1ItemAdapter
        val position = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is no
        // longer bound to an adapter item, so no offsets are set for it.
        if(position < 0) return
        // The base call leaves outRect empty, so a non-product item keeps zero top, left and right
        // offsets and only gets bottom spacing.
        if(!adapter.getItem(position).isProduct()) {
            outRect.bottom = spacing
        } else {
            if(isTopRow(adapter,position, layoutManager!!.spanCount)) {
                outRect.top = 0
                outRect.bottom = if (isLastRow(adapter, position, layoutManager.spanCount, adapter.itemCount)) 0 else spacing
            } else if(isLastRow(adapter, position, layoutManager.spanCount, adapter.itemCount)) {
                outRect.bottom = 0
                outRect.top = if (isTopRow(adapter,position, layoutManager.spanCount)) 0 else spacing
            } else {
                outRect.top = spacing
                outRect.bottom = spacing
            }

            //处理span
            if(isLastInSpan(adapter,position, layoutManager.spanCount)) {
                if(isFirstInRow(adapter,position, layoutManager.spanCount)) {
                    outRect.left = spacing * 2
                    outRect.right = spacing * 2
                }else {
                    outRect.left = spacing * 2
                    outRect.right = spacing
                }
            } else if(isFirstInRow(adapter,position, layoutManager.spanCount)) {
                outRect.right = spacing * 2
                outRect.left = if(isLastInSpan(adapter,position, layoutManager.spanCount)) spacing * 2 else spacing
            } else {
                outRect.left = spacing
                outRect.right = spacing
            }
        }
    }

    // Sum of span units up to and including position; non-product items count as two
    fun getSpanPosition(adapter: Activity1ItemAdapter, position: Int): Int {
        // A negative position yields 0. The loop includes the item at position itself, so a
        // product at index 0 gives 1. Each call walks every earlier item, so the cost grows with
        // the position.
        if(position < 0) return 0
        var posIndex = 0
        for (i in 0..position) {
            posIndex += if (adapter.getItem(i).isProduct()) 1 else 2
        }
        return posIndex
    }

    /**
     * These tests all use the running span sum: first in row when the sum is a multiple of
     * spanCount, last in span when sum + 1 is, and top row when the sum is below spanCount.
     */
    fun isFirstInRow(adapter: Activity1ItemAdapter, position:Int, spanCount: Int) = getSpanPosition(adapter, position) % spanCount == 0
    fun isLastInSpan(adapter: Activity1ItemAdapter, position:Int, spanCount: Int) = ((getSpanPosition(adapter, position) + 1) % spanCount) == 0
    fun isTopRow(adapter: Activity1ItemAdapter, position:Int, spanCount: Int) = (getSpanPosition(adapter, position) / spanCount) == 0
    fun isLastRow(adapter: Activity1ItemAdapter, position:Int, spanCount: Int, itemCount: Int): Boolean {
        return false
    }
}
