/*
 * Routes clicks on btnAddToCart and btnBuyNow to separate SkuDialogs for the bound product. Each
 * dialog copies the selected sku back into the binding. Clicks from other views, a null view, or
 * no bound product do nothing.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View
import com.ralvanix.obleto.R
import com.ralvanix.obleto.view.dialog.SkuDialog

class CartClickListener(private val fragment: ProductDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.binding.product?.run {
            when (view?.id) {
                R.id.btnAddToCart -> {
                    // Passes 3 to the dialog. The callback ignores the returned type and always
                    // adds the sku's selected count, then reloads the cart count in the completion
                    // lambda.
                    SkuDialog(
                        fragment.viewModel.loginHelper.imageBaseUrl,
                        this,
                        fragment.binding.skuStock,
                        3,
                        onItemSelectChanged = { sku ->
                            fragment.binding.skuStock = sku
                        },
                        callback = { sku, _ ->
                            fragment.viewModel.addToCart(id, sku.id, sku.selectCount) {
                                fragment.viewModel.loadCartCount()
                            }
                        }
                    ).show(fragment.childFragmentManager)
                }
                R.id.btnBuyNow -> {
                    // Passes 2 to the dialog. The callback ignores the returned type and always
                    // passes the product and sku to buySku.
                    SkuDialog(
                        fragment.viewModel.loginHelper.imageBaseUrl,
                        this,
                        fragment.binding.skuStock,
                        2,
                        onItemSelectChanged = { sku ->
                            fragment.binding.skuStock = sku
                        },
                        callback = { sku, _ ->
                            fragment.viewModel.buySku(this, sku)
                        }
                    ).show(fragment.childFragmentManager)
                }
            }
        }
    }
}
