/*
 * Lists ProductInfo rows in one layout and hands each ProductShareViewHolder the url, a share
 * callback and a callback with a Boolean named buy, keeping no state of its own.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.ProductShareViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ProductInfo

class ProductTgAdapter(private val url: String,
                       private val shareCallback: (ProductInfo) -> Unit,
                       private val callback: (ProductInfo, buy: Boolean) -> Unit)
    : HeaderFooterAdapter<ProductInfo, ProductShareViewHolder>() {

    override fun createHolder(parent: View, viewType: Int): ProductShareViewHolder {
        return ProductShareViewHolder(parent, url, shareCallback, callback)
    }

    override fun getDataItemType(position: Int): Int = R.layout.frg_product_tg_item
}
