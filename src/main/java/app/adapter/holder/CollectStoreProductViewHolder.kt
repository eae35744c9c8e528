/*
 * Binds one CollectStoreProductInfo row, giving the binding the url as its title plus the item,
 * and reports a tap anywhere on the row to the callback with that item.
 */
package app.adapter.holder

import android.view.View

import app.recycler.holder.BaseItemHolder
import app.databinding.CollectBinding

import com.ralvanix.obleto.model.bean.CollectStoreProductInfo

class CollectStoreProductViewHolder(itemView: View, val url: String,
                                    private val callback: (CollectStoreProductInfo) -> Unit) : BaseItemHolder<CollectStoreProductInfo>(itemView) {

    override fun bind(data: CollectStoreProductInfo, position: Int) {
        super.bind(data, position)
        (binding as? CollectBinding)?.also {
            it.title = url
            it.collectProduct = data
        }
        // The listener is replaced on every bind, so a recycled holder reports only its newest
        // item.
        itemView.setOnClickListener { callback.invoke(data) }
    }

}
