/*
 * Describes an order submission as one address and note, plus a list of CommitOrderParams, each
 * naming a cart entry, product, SKU and quantity.
 */
package com.ralvanix.obleto.model.request

//请求入参实体
class CommitOrderRequest(
    var addressId: Long = 0L,
    var memberId: Long = 0L,
    var note: String = "",
    var orderType: String = "1",
    var params: ArrayList<CommitOrderParams>? = null,
    var sourceType: String = "1"
) {
    class CommitOrderParams(
        var cartId: Long = 0L,
        var productId: Long = 0L,
        var skuId: Long = 0L,
        var quantity: Int = 0
    )
}
