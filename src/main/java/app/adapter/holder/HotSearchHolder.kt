/*
 * Shows a hot-search keyword as text and passes the whole HotSearchInfo to onItemClick on tap.
 */
package app.adapter.holder

import android.view.View
import app.databinding.TextBinding
import com.ralvanix.obleto.model.bean.HotSearchInfo
import app.recycler.holder.BaseItemHolder

class HotSearchHolder(itemView: View, private val onItemClick: (HotSearchInfo) -> Unit) : BaseItemHolder<HotSearchInfo>(itemView) {

    override fun bind(item: HotSearchInfo, position: Int) {
        super.bind(item, position)
        (binding as TextBinding?)?.apply {
            this.setText(item.keyname)
        }
        // Setting the listener on each bind keeps a recycled row reporting its current entry.
        itemView.setOnClickListener {
            onItemClick.invoke(item)
        }
    }
}
