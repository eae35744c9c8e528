/*
 * Sets grid spacing for a RecyclerView whose adapter is an ActivityItemAdapter. getItemOffsets
 * looks up each child's item. Non-product items get only a bottom gap. For products, the row and
 * column helpers count adapter position pos as slot pos + 1. Top and bottom offsets drop to zero
 * at the first and last rows, and the gap doubles beside the last and second-last columns.
 */
package app.nav.args

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.ActivityItemAdapter

class ActivityItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    fun isLastColumn(pos: Int, spanCount: Int): Boolean {
        // With 3 spans, positions 2, 5 and 8 make pos + 1 a multiple of 3 and so count as the last
        // column.
        return (pos + 1) % spanCount == 0
    }

    fun isSecondLastColumn(pos: Int, spanCount: Int): Boolean {
        // With 3 spans, positions 1, 4 and 7 match. With 1 span, every position matches both this
        // check and isLastColumn.
        return (pos + 1 + 1) % spanCount == 0
    }

    fun isFirstRow(pos: Int, spanCount: Int): Boolean {
        // Integer division makes this true only while pos + 1 is below spanCount. With 3 spans,
        // that is positions 0 and 1.
        return (pos + 1) / spanCount == 0
    }

    fun isLastRow(pos: Int, spanCount: Int, itemCount: Int): Boolean {
        // The banner at position 0 fills a whole row, so products sit one slot on, as pos + 1
        // below counts them, and the slots number itemCount + 1.
        val slotCount = itemCount + 1
        val subItemCount: Int
        val mod: Int = slotCount.rem(spanCount)
        if (mod == 0) {
            subItemCount = 1
        } else {
            subItemCount = 0
        }
        // lastRow is the 1-based row count: 7 slots over 3 spans gives 2 + 1 = 3, while 6 slots
        // gives 2.
        val lastRow: Int = (slotCount / spanCount) + (1 - subItemCount)
        // A slot's row is (pos + 1) / spanCount + 1. With 6 items over 3 spans, lastRow is 3, so
        // pos 5 (6 / 3 + 1 = 3) matches and pos 4 (row 2) does not.
        return (pos + 1) / spanCount + 1 == lastRow

    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Any layout manager other than GridLayoutManager fails this cast. A null one fails at the
        // first spanCount read below.
        val layoutManager = parent.layoutManager as GridLayoutManager?
        val adapter = parent.adapter as ActivityItemAdapter
        // A negative position means the view has no adapter position, for example while it is
        // being removed, so no offsets are set.
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        if (childAdapterPosition < 0) {
            return
        }

        val info = adapter.getItem(childAdapterPosition)
        if (!info.isProduct) {
            outRect.bottom = spacing
            return
        }

        /* 调整第一排 Item 的顶部距离 */
        if (isFirstRow(childAdapterPosition, layoutManager!!.spanCount)) {
            outRect.top = 0
            if (isLastRow(childAdapterPosition, layoutManager.spanCount, adapter.itemCount)) {
                outRect.bottom = 0
            } else {
                outRect.bottom = spacing
            }
        } else {
            if (isLastRow(childAdapterPosition, layoutManager.spanCount, adapter.itemCount)) {
                // 调整底部 Item 的底部距离
                outRect.bottom = 0
                if (isFirstRow(childAdapterPosition, layoutManager.spanCount)) {
                    outRect.top = 0
                } else {
                    outRect.top = spacing
                }
            } else {
                outRect.bottom = spacing
                outRect.top = spacing
            }
        }

        // 调整最后一列和倒数第二列的左右间距
        if (isLastColumn(childAdapterPosition, layoutManager.spanCount)) {
            // Example with 3 spans and spacing 8: pos 2 gets left 16 and right 8, pos 1 gets left
            // 8 and right 16, and pos 3 gets 8 on each side.
            outRect.left = spacing * 2
            if (isSecondLastColumn(childAdapterPosition, layoutManager.spanCount)) {
                outRect.right = spacing * 2
            } else {
                outRect.right = spacing
            }
        } else {
            if (isSecondLastColumn(childAdapterPosition, layoutManager.spanCount)) {
                outRect.right = spacing * 2
                if (isLastColumn(childAdapterPosition, layoutManager.spanCount)) {
                    outRect.left = spacing * 2
                } else {
                    outRect.left = spacing
                }
            } else {
                outRect.right = spacing
                outRect.left = spacing
            }
        }
    }
}
