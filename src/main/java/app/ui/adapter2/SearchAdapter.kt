/*
 * Lists plain strings in one layout; each StringViewHolder receives the String callback, and the
 * adapter keeps no state.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.StringViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R

class SearchAdapter(private val callback: (String) -> Unit) : HeaderFooterAdapter<String, StringViewHolder>() {

    override fun createHolder(parent: View, viewType: Int): StringViewHolder {
        return StringViewHolder(parent, callback)
    }

    override fun getDataItemType(position: Int): Int = R.layout.frg_search_item

}
