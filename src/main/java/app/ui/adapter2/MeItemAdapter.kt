/*
 * Lists IntPair entries in one row layout, and each MeItemViewHolder is given the callback that a
 * tapped row reports its pair to.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R

class MeItemAdapter(
    private val callback: (IntPair) -> Unit
) : HeaderFooterAdapter<IntPair, MeItemViewHolder>() {

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_me_item
    }

    override fun createHolder(parent: View, viewType: Int): MeItemViewHolder {
        return MeItemViewHolder(parent, callback)
    }
}
