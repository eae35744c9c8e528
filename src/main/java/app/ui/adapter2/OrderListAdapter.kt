/*
 * Lists orders in one row layout, handing each holder the url, the optional product-click handler
 * and the order callback.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.OrderViewHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.model.bean.OrderProductInfo

class OrderListAdapter(
        val url: String,
        private val productClick: ((OrderProductInfo) -> Unit)? = null,
        var callback: (Int, Int, OrderInfo) -> Unit
) : HeaderFooterAdapter<OrderInfo, OrderViewHolder>() {
    override fun createHolder(parent: View, viewType: Int): OrderViewHolder {
        return OrderViewHolder(parent, url, productClick, callback)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_order_list_item
    }
}
