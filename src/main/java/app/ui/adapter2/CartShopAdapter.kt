/*
 * Lists cart content grouped by shop, one ShopInfo of CartProduct per row, all in the single
 * frg_cart_new_item layout. Every StoreCartViewHolder shares the view model and receives both
 * callbacks unchanged: one takes a Long, and the coupon one takes a nullable Long.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.StoreCartViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CartProduct
import com.ralvanix.obleto.model.bean.ShopInfo
import com.ralvanix.obleto.vm.CartViewModel

class CartShopAdapter(private val viewModel: CartViewModel,
                      private val callback: (Long) -> Unit,
                      private val couponCallback: (Long?) -> Unit)
    : HeaderFooterAdapter<ShopInfo<CartProduct>, StoreCartViewHolder>() {

    override fun createHolder(parent: View, viewType: Int): StoreCartViewHolder {
        return StoreCartViewHolder(parent, viewModel, callback, couponCallback)
    }

    override fun getDataItemType(position: Int): Int = R.layout.frg_cart_new_item
}
