/*
 * Binds a product into a ProductItemBinding with the given price text. A tap on the status view
 * calls callback(item, true), and a tap anywhere else on the row calls callback(item, false).
 */
package app.adapter.holder

import android.view.View
import app.databinding.ProductItemBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.ProductInfo

class ProductSimpleHolder(
    itemView: View,
    private val url: String,
    private val callback: (ProductInfo, Boolean) -> Unit
) :
    BaseItemHolder<ProductInfo>(itemView) {
    override fun bind(item: ProductInfo, position: Int) {
        super.bind(item, position)
        (binding as? ProductItemBinding)?.run {
            setPrice(url)
            setProduct(item)
            status.setOnClickListener {
                callback.invoke(item, true)
            }
        }
        itemView.setOnClickListener {
            callback.invoke(item, false)
        }
    }

}
