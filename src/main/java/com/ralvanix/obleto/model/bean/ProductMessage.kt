/*
 * Builds a message payload from a ProductInfo, copying its price, id, pic and name, with hasSend
 * defaulting to true.
 */
package com.ralvanix.obleto.model.bean

import java.math.BigDecimal

class ProductMessage(
        var price: BigDecimal = 0.toBigDecimal(),
        var goodsId: Long = 0,
        var goodsPic: String = "",
        var goodsName: String = "",
        var hasSend:Boolean = true) {
    companion object {
        fun build(info: ProductInfo) = ProductMessage(info.price,info.id,info.pic,info.name)
    }
}
