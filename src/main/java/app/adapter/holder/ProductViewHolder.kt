/*
 * Binds a ProductInfo row by giving the binding the url as its title along with the item. Taps on
 * the row go to callback with that item, and the listener is reset on every bind.
 */
package app.adapter.holder

import android.view.View

import app.recycler.holder.BaseItemHolder
import app.databinding.BaseProductBinding

import com.ralvanix.obleto.model.bean.ProductInfo

class ProductViewHolder(itemView: View, val url: String, private val callback: (ProductInfo) -> Unit) : BaseItemHolder<ProductInfo>(itemView) {

    override fun bind(data: ProductInfo, position: Int) {
        super.bind(data, position)
        (binding as? BaseProductBinding)?.also {
            it.title = url
            it.product = data
        }
        itemView.setOnClickListener { callback.invoke(data) }
    }

}
