/*
 * Binds a shareable ProductInfo row with the url as its name. A tap on mText1 calls callback with
 * true, a tap on mFrame calls shareCallback, and a tap elsewhere on the row calls callback with
 * false. The flag therefore tells the caller which area was hit.
 */
package app.adapter.holder

import android.view.View

import app.recycler.holder.BaseItemHolder
import app.databinding.ProductInfoBinding2

import com.ralvanix.obleto.model.bean.ProductInfo

class ProductShareViewHolder(itemView: View, val url: String, private val shareCallback: (ProductInfo) -> Unit,
                             private val callback: (ProductInfo, Boolean) -> Unit) : BaseItemHolder<ProductInfo>(itemView) {

    override fun bind(data: ProductInfo, position: Int) {
        super.bind(data, position)
        (binding as? ProductInfoBinding2)?.also {
            it.setName(url)
            it.setProduct(data)
            it.mText1.setOnClickListener {
                callback.invoke(data, true)
            }
            it.mFrame.setOnClickListener {
                shareCallback.invoke(data)
            }
        }
        itemView.setOnClickListener { callback.invoke(data, false) }
    }

}
