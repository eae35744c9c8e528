/*
 * Lists an order's products in one row layout; each holder gets the url, a wrapper around
 * itemCallback, the optional click callback and the current selected flag.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.OrderProductViewHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderProductInfo

class OrderProductAdapter(
        val url: String,
        private val clickCallback: ((OrderProductInfo) -> Unit)? = null,
        private val itemCallback: (OrderProductInfo) -> Unit,
        selected: Boolean = false
) : HeaderFooterAdapter<OrderProductInfo, OrderProductViewHolder>() {
    /**
     * Setting selected redraws nothing. The value is read only in createHolder, so existing
     * holders keep the flag they were built with.
     */
    var selected = selected
        set(value) {
            field = value
        }

    override fun createHolder(parent: View, viewType: Int): OrderProductViewHolder {
        return OrderProductViewHolder(parent, url, {
            itemCallback(it)
        }, clickCallback, selected)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_order_item
    }
}
