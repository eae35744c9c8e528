/*
 * Lists products in one row layout; each ProductSimpleHolder gets the url and the onSelect
 * callback, which takes a product and a Boolean.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.ProductSimpleHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ProductInfo

class ProductSelectAdapter(val url: String, val onSelect: (ProductInfo, Boolean) -> Unit) :
        HeaderFooterAdapter<ProductInfo, ProductSimpleHolder>() {
    override fun createHolder(parent: View, layout: Int) = ProductSimpleHolder(parent, url, onSelect)

    override fun getDataItemType(position: Int) = R.layout.frg_select_product_item
}
