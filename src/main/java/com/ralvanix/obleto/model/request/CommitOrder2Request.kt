/*
 * Describes an order submission as amounts plus a list of stores. Each CommitStore holds one
 * store's coupon code, note and OrderItem lines. Amount fields default to zero, and ids default to
 * zero or null. shareMemberId defaults to -1 rather than zero.
 */
package com.ralvanix.obleto.model.request

import java.math.BigDecimal

/**
 * orderType defaults to "0" and sourceType to "1". storeGoodsList stays null until the caller sets
 * it, so code that reads it must handle null.
 */
class CommitOrder2Request(
    var couponAmount: BigDecimal? = BigDecimal.ZERO,
    var discountAmount: BigDecimal? = BigDecimal.ZERO,
    var freightAmount: BigDecimal? = BigDecimal.ZERO,
    var needPayAmount: BigDecimal? = BigDecimal.ZERO,
    var totalAmount: BigDecimal? = BigDecimal.ZERO,
    var povertyAmount: BigDecimal? = BigDecimal.ZERO,
    var poveryId: Long? = null,
    var reciveAdressId: Int? = 0,
    var orderType: String = "0",
    var storeGoodsList: ArrayList<CommitStore>? = null,
    var sourceType: String = "1"
) {
    //商家
    class CommitStore(
        var couponCode: String? = null,
        var orderNoted: String? = null,
        var storeId: Long? = 0L,
        var orderItemList: ArrayList<OrderItem>? = null
    )

    //商品
    class OrderItem(
        var cartId: Long? = 0L,
        var count: Int? = 0,
        var productId: Long? = 0L,
        var shareMemberId: Long? = -1L,
        var skuId: Long? = 0L
    )
}
