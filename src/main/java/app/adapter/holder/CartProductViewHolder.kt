/*
 * A second cart row type that replaces the base bind completely. It does not call super.bind, so
 * the base class's quantity listeners and updateProduct are not set up here. The selection
 * checkbox is shown and wired only while the view model's allSelected holds true.
 */
package app.adapter.holder

import android.view.View
import androidx.core.view.isVisible
import app.databinding.CartProductItemBinding2
import com.ralvanix.obleto.model.bean.CartProduct
import com.ralvanix.obleto.vm.CartViewModel

class CartProductViewHolder(
    view: View,
    viewModel: CartViewModel,
    url: String,
    onProductSelect: (item: CartProduct, isSelected: Boolean) -> Unit,
    onProductDelete: (item: CartProduct) -> Unit
) : CartProductBaseViewHolder(view, viewModel, url, onProductSelect, onProductDelete) {
    /**
     * Cast once when the holder is built. If it yields null, every binding step below does
     * nothing.
     */
    private val productBinding = binding as CartProductItemBinding2?

    override fun bind(item: CartProduct, position: Int) {
        productBinding?.name = url
        itemView.setOnClickListener {
            viewModel.openProduct(item)
        }
        // Comparing with true means a null allSelected value is treated like false.
        if (viewModel.allSelected.get() == true) {
            productBinding?.checkbox?.isVisible = true
            productBinding?.checkbox?.isSelected = viewModel.isSelected(item)
            productBinding?.checkbox?.setOnClickListener { view: View ->
                view.isSelected = !view.isSelected
                onProductSelect.invoke(item, view.isSelected)
            }
        } else {
            // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout is the same
            // in both modes.
            productBinding?.checkbox?.visibility = View.INVISIBLE
        }

        // Taps on editAdd go to the delete callback.
        productBinding?.editAdd?.setOnClickListener {
            onProductDelete.invoke(item)
        }
        bindProduct(item)
    }

    private fun bindProduct(product: CartProduct) {
        productBinding?.setProduct(product)
    }
}
