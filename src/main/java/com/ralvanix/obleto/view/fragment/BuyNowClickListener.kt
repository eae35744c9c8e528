/*
 * Opens a SkuDialog for the fragment's bound product and copies each sku selection back into the
 * binding. It then acts on the type the dialog reports. Nothing happens while no product is bound.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View
import com.ralvanix.obleto.view.dialog.SkuDialog

class BuyNowClickListener(private val fragment: ProductDetailFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.product?.run {
            SkuDialog(
                fragment.viewModel.loginHelper.imageBaseUrl,
                this,
                fragment.binding.skuStock,
                onItemSelectChanged = { sku ->
                    fragment.binding.skuStock = sku
                },
                callback = { sku, type ->
                    when (type) {
                        // Type 3 adds the sku's selected count to the cart, then calls
                        // loadCartCount from the completion lambda.
                        3 -> {
                            fragment.viewModel.addToCart(id, sku.id, sku.selectCount) {
                                fragment.viewModel.loadCartCount()
                            }
                        }
                        // Type 2 passes the product and sku to buySku. Any other type is ignored.
                        2 -> {
                            fragment.viewModel.buySku(this, sku)
                        }
                    }
                }
            ).show(fragment.childFragmentManager)
        }
    }
}
