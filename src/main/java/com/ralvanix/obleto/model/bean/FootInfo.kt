/*
 * Describes a browsed goods entry with its price, store and stock, and decides whether it can
 * still be bought or shows a promotion.
 */
package com.ralvanix.obleto.model.bean

import java.math.BigDecimal

class FootInfo(
        val footprintId: Long = 0,
        val goodsId: Long = 0L,
        val skuId: Long? = null,
        //图片地址
        val pic: String = "",
        //商品名称
        val name: String = "",
        //价格
        val price: BigDecimal = BigDecimal.ZERO,
        //商品状态
        val goodsStatus: String = "",
        val collected: String = "",
        val storeType: String = "",
        //商铺名称
        val storeName: String = "",
        val storeLogo: String = "",
        //商品状态
        val publishStatus: Int = 0,
        val stock: Long = 0L,
        val storeId: Long = 0,
        //是否有促销活动
        val promotion: Int = 0,
        //商品促销价格
        val promotionPrice: BigDecimal = BigDecimal.ZERO) {
    /**
     * Only publishStatus 1 counts as published. isValid also needs stock above 0, so publishStatus
     * 1 with stock 0 is invalid.
     */
    fun isProductPublish() = 1 == publishStatus
    fun hasStock() = stock > 0L
    fun isValid(): Boolean = isProductPublish() && hasStock()
    fun inAty(): Boolean = 1 == promotion
}
