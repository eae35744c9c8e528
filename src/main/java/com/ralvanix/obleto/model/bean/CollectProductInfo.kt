/*
 * Holds one favorited product with its store, stock and promotion data. Small helpers turn the
 * integer codes and the stock count into booleans, and isValid combines two of them.
 */
package com.ralvanix.obleto.model.bean

import java.math.BigDecimal

class CollectProductInfo(val favoriteId: Long = 0L,//收藏商品单 id
                         val goodsId: Long = 0L, //	商品 ID
                         val skuId: Long = 0,//	商品规格 id
                         val pic: String = "",//	商品图片
                         val name: String = "",//	商品名
                         val price: BigDecimal = BigDecimal.ZERO,//	商品金额
                         val goodsStatus: String = "",//	商品状态
                         val publishStatus: Int = 0,//	上架状态，1 为已上架
                         val storeType: String = "",//	店铺状态
                         val storeName: String = "",//	店铺名称
                         val storeId: Long = 0L,//	店铺 id
                         val stock: Long = 0L,//	商品库存
                         val promotion: Int = 0,
                         val promotionPrice: BigDecimal = BigDecimal.ZERO) {
    /**
     * 是否有库存
     */
    fun hasStock(): Boolean = stock > 0

    /**
     * True only when promotion is exactly 1; the default 0 gives false.
     */
    fun isInAty(): Boolean = 1 == promotion

    fun isProductPublish(): Boolean = 1 == publishStatus

    /**
     * Requires publishStatus 1 and stock above 0; goodsStatus and storeType are not checked.
     */
    fun isValid(): Boolean {
        return isProductPublish() && hasStock()
    }
}
