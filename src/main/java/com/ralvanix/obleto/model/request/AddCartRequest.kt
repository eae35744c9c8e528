/*
 * Goods, member and sku ids plus a quantity total, all required.
 */
package com.ralvanix.obleto.model.request

class AddCartRequest(
    var goodsId: Long,

    var memberId: Long,

    var skuId: Long,

    var total: Int
)
