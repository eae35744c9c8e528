/*
 * Shows hot search entries in the search item layout, and each HotSearchHolder gets the same
 * callback.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.HotSearchHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HotSearchInfo

class HotSearchAdapter(private val callback: (HotSearchInfo) -> Unit) : HeaderFooterAdapter<HotSearchInfo,
        HotSearchHolder>() {
    override fun createHolder(parent: View, viewType: Int): HotSearchHolder {
        return HotSearchHolder(parent, callback)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_search_item
    }
}
