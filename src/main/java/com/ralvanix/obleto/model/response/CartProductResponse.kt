/*
 * Regroups the flat list of cart products by store, building one ShopInfo per distinct storeId in
 * order of first appearance and adding each product to its shop.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.CartProduct
import com.ralvanix.obleto.model.bean.ShopInfo

import java.util.ArrayList

class CartProductResponse:MallResponse<ArrayList<CartProduct>>(){
    /**
     * Returns an empty list when data is null or empty, and products with storeIds A, B, A yield
     * two shops, A holding two products.
     */
    fun getCartList(): ArrayList<ShopInfo<CartProduct>> {
        val cartList = arrayListOf<ShopInfo<CartProduct>>()
        data?.apply {
            if (!isEmpty()){
                for (product in this){
                    var shopInfo = product.shopInfo()
                    if (cartList.isNotEmpty()) {
                        var hasThisShop = false
                        for (shop in cartList) {
                            if (shop.storeId == shopInfo.storeId) {
                                hasThisShop = true
                                // Swap to the already listed shop so the product joins that group
                                // instead of the ShopInfo just built from it.
                                shopInfo = shop
                                break
                            }
                        }
                        if (!hasThisShop) {
                            cartList.add(shopInfo)
                        }
                    } else {
                        cartList.add(shopInfo)
                    }
                    shopInfo.add(product)
                }
            }
        }
        return cartList
    }
}
