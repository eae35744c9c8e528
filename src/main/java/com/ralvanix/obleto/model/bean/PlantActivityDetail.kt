/*
 * Immutable record for one item on an activity floor, holding image and jump links plus product
 * name, prices, store and promotion fields; every field has a default, so partial data still
 * builds an instance.
 */
package com.ralvanix.obleto.model.bean

import java.math.BigDecimal

data class PlantActivityDetail(
        val themeId:Long=0,
        val floorId:Long=0,
        val picJumpUrl:String="",
        val picUrl:String="",
        val id: Long = 0, //id
        val name: String = "", //商品名称
        val price: BigDecimal = BigDecimal.ZERO, //价格
        val promotionPrice: BigDecimal = BigDecimal.ZERO, //优惠价格
        val pic: String = "", //商品图片
        val storeType: Int = 0, //店铺类型
        val storeId: Long=0,
        val storeName: String="",
        val promotion:Long=0,
) : IPlant {
    /**
     * Always true, while PlantActivityThemeInfo always returns false, so this call tells the two
     * IPlant types apart.
     */
    override fun isProduct(): Boolean = true
}
