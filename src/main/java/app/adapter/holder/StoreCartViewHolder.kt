/*
 * Binds one shop group of the cart: a header with name, logo and coupon entry, plus a nested list
 * of that shop's products. Each bind creates a new CartProductAdapter. The shop checkbox
 * (backView) and the product rows share selection state kept in CartViewModel. A shop tap updates
 * the view model and then refreshes the inner adapter. The adapter's change callback re-reads the
 * shop's state from the view model, so product taps can change the shop checkbox.
 */
package app.adapter.holder

import android.view.View
import androidx.core.view.isVisible
import app.ui.adapter2.CartProductAdapter
import app.databinding.RefreshListBinding9
import app.ui.util.ImageLoader2
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CartProduct
import com.ralvanix.obleto.model.bean.ShopInfo
import com.ralvanix.obleto.vm.CartViewModel

class StoreCartViewHolder(
    itemView: View,
    val viewModel: CartViewModel,
    private val callback: (storeId: Long) -> Unit,
    private val couponCallback: (storeId: Long?) -> Unit
) :
    BaseItemHolder<ShopInfo<CartProduct>>(itemView) {
    override fun bind(item: ShopInfo<CartProduct>, position: Int) {
        super.bind(item, position)
        (binding as RefreshListBinding9?)?.let {
            val titleView = it.titleView
            // The coupon entry is visible only for shops whose hasCoupon is set.
            titleView.isVisible = item.hasCoupon
            // Re-reads the shop checkbox state whenever the adapter reports a change
            val cartProductAdapter = CartProductAdapter(viewModel) {
                it.backView.isSelected = viewModel.isShopSelected(item)
            }
            it.emptyView.text = item.storeName
            // The logo address is the login helper's imageBaseUrl with storeLogo appended. The
            // same default image is used while loading and on error.
            ImageLoader2.with(itemView.context)
                .load(viewModel.loginHelper.imageBaseUrl + item.storeLogo)
                .placeholder(R.mipmap.default_mid)
                .error(R.mipmap.default_mid)
                .into(it.moreView)
            it.recyclerView.adapter = cartProductAdapter
            cartProductAdapter.setData(item.children)
            val backView = it.backView
            backView.isSelected = viewModel.isShopSelected(item)
            backView.setOnClickListener {
                // The current selected state decides the direction: a selected shop gets
                // unselected, and an unselected one gets selected.
                if (backView.isSelected) {
                    viewModel.unselectShop(item)
                } else {
                    viewModel.selectShop(item)
                }
                cartProductAdapter.notifyDataSetChanged()
                // The view is flipped directly after the view model call instead of being read
                // again from isShopSelected.
                backView.isSelected = !backView.isSelected
            }
            it.moreView.setOnClickListener {
                // A null storeId is sent to this callback as 0. The coupon callback below receives
                // storeId as it is, including null.
                callback.invoke(item.storeId ?: 0)
            }
            it.containerLayout.setOnClickListener {
                callback.invoke(item.storeId ?: 0)
            }
            it.titleView.setOnClickListener {
                couponCallback.invoke(item.storeId)
            }
        }
    }
}
