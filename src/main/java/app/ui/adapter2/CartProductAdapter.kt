/*
 * Shows cart products as rows, choosing each row's layout from the item's type and building the
 * matching holder; every holder gets the shared CartViewModel, the login helper's image base URL
 * and two handlers. Selecting or deleting from a row goes back through this adapter to the view
 * model, and the adapter then tells its owner or the list about the change.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.CartProductBaseViewHolder
import app.adapter.holder.CartProductViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CartProduct
import com.ralvanix.obleto.vm.CartViewModel

class CartProductAdapter(
        private val viewModel: CartViewModel,
        private val callback: () -> Unit
) : HeaderFooterAdapter<CartProduct, CartProductBaseViewHolder>() {

    /**
     * viewType is the layout id from getDataItemType. Only the no-store layout gets
     * CartProductViewHolder.
     */
    override fun createHolder(parent: View, viewType: Int): CartProductBaseViewHolder {
        return when (viewType) {
            R.layout.frg_cart_item_no_store -> {
                CartProductViewHolder(parent, viewModel, viewModel.loginHelper.imageBaseUrl, ::handleProductSelect, ::handleDeleteCartProduct)
            }
            else -> {
                CartProductBaseViewHolder(parent, viewModel, viewModel.loginHelper.imageBaseUrl, ::handleProductSelect, ::handleDeleteCartProduct)
            }
        }
    }

    /**
     * Type "1" maps to frg_cart_item and any other value maps to the no-store layout; for example,
     * type "2" gives frg_cart_item_no_store.
     */
    override fun getDataItemType(position: Int): Int {
        val item = getItem(position)
        return when (item.type) {
            "1" -> R.layout.frg_cart_item
            else -> R.layout.frg_cart_item_no_store
        }
    }

    private fun handleProductSelect(product: CartProduct, selected: Boolean) {
        if (selected) {
            viewModel.selectCartProduct(product)
        } else {
            viewModel.unselectProduct(product)
        }
        // Runs in both branches, after the view model has recorded the selection or unselection.
        callback()
    }

    private fun handleDeleteCartProduct(product: CartProduct) {
        // The row is reported as removed only when deleteProduct's callback passes true, and its
        // index is looked up in data at the moment that callback runs.
        viewModel.deleteProduct(product) {
            if (it) {
                notifyItemRemoved(data!!.indexOf(product))
            }
        }
    }
}
