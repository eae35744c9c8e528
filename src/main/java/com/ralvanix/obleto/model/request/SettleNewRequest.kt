/*
 * Settlement request with an optional poverty amount and id, a selection flag that defaults to 0,
 * coupon codes, an address id and product lines.
 */
package com.ralvanix.obleto.model.request

import java.math.BigDecimal

class SettleNewRequest(val povertyAmount: BigDecimal?=null, val poveryId: Long? = null, val isSelected:Int=0, val couponCodes: ArrayList<String>? = null, val productVos: ArrayList<Product>? = null, val reciveAddressId: Int? = null) {
    class Product(var cartId: Long? = null, val count: Int? = null, val productId: Long? = null, val skuId: Long? = null, val shareMemberId: Long? = null, val storeId: Long? = null) {
    }
}
