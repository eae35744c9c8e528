/*
 * Shows products in a single row layout. Each ProductViewHolder is given url and a callback that
 * receives the ProductInfo of its row.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.ProductViewHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ProductInfo

class CouponProductAdapter(
    private val url: String,
    private val callback: (ProductInfo) -> Unit
) : HeaderFooterAdapter<ProductInfo, ProductViewHolder>() {
    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_coupon_product_item
    }

    override fun createHolder(parent: View, viewType: Int): ProductViewHolder {
        return ProductViewHolder(parent, url, callback)
    }

}
