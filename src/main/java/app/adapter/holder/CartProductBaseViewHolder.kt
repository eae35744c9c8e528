/*
 * Binds a cart product row and sends its taps either to CartViewModel or to the owner's select and
 * delete callbacks. Quantity controls ask the view model first. The local item's quantity changes
 * only after the view model's result comes back, and then updateProduct refreshes the row. bind
 * ends with updateProduct, so a new row starts with the same binding and button state it would
 * have after a change.
 */
package app.adapter.holder

import android.view.View
import app.databinding.CartProductItemBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.CartProduct
import com.ralvanix.obleto.vm.CartViewModel

open class CartProductBaseViewHolder(
    view: View,
    val viewModel: CartViewModel,
    val url: String,
    val onProductSelect: (item: CartProduct, isSelected: Boolean) -> Unit,
    val onProductDelete: (item: CartProduct) -> Unit
) : BaseItemHolder<CartProduct>(view) {
    override fun bind(item: CartProduct, position: Int) {
        super.bind(item, position)
        (binding as CartProductItemBinding?)?.setSku(url)
        // Tapping anywhere else on the row asks the view model to open the product page.
        itemView.setOnClickListener {
            viewModel.openProduct(item)
        }
        (binding as CartProductItemBinding?)?.mImage?.isSelected = viewModel.isSelected(item)
        (binding as CartProductItemBinding?)?.mImage?.setOnClickListener { view: View ->
            view.isSelected = !view.isSelected
            // The selected flag is flipped before the callback runs, so the callback gets the new
            // state. For example, tapping an unselected image passes true.
            onProductSelect.invoke(item, view.isSelected)
        }
        (binding as CartProductItemBinding?)?.mText3?.setOnClickListener {
            onProductDelete.invoke(item)
        }
        (binding as CartProductItemBinding?)?.mText1?.setOnClickListener {
            // The count goes up by one only when the view model reports true. A false result
            // leaves both the item and the row as they were.
            viewModel.increaseQuantity(item) {
                if (it) {
                    item.quantity += 1
                    updateProduct(item)
                }
            }
        }
        (binding as CartProductItemBinding?)?.mText2?.setOnClickListener {
            viewModel.decreaseQuantity(item) {
                if (it) {
                    // This works the same way as increase. Because updateProduct disables this
                    // button at a quantity of 1 or less, the local count cannot be lowered below 1
                    // this way.
                    item.quantity -= 1
                    updateProduct(item)
                }
            }
        }
        // A quantity of 0 from the view model means the product should be removed
        (binding as CartProductItemBinding?)?.mText6?.setOnClickListener {
            viewModel.requestQuantityChange(item) {
                if (it == 0) {
                    onProductDelete.invoke(item)
                } else {
                    // Any value other than 0 replaces the quantity outright rather than adding to
                    // or subtracting from it.
                    item.quantity = it
                    updateProduct(item)
                }
            }
        }
        updateProduct(item)
    }

    /**
     * Runs after every successful quantity change and at the end of bind. The decrease button is
     * enabled only when the quantity is above 1, so a count of 1 turns into 2 on enable after an
     * increase, and back off after a decrease.
     */
    fun updateProduct(product: CartProduct) {
        (binding as CartProductItemBinding?)?.setCartProduct(product)
        (binding as CartProductItemBinding?)?.mText2?.isEnabled = product.quantity > 1
    }
}
