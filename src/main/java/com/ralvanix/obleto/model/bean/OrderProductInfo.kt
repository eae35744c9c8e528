/*
 * Holds one product line of an order as a Serializable record, with money fields as nullable
 * BigDecimal defaulting to zero and after-sale fields defaulting to null. toProductInfo copies a
 * subset of it into a new ProductInfo, turning null strings into empty text and a null price into
 * zero.
 */
package com.ralvanix.obleto.model.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * 订单商品
 **/

class OrderProductInfo(
    //订单商品id
    var id: Long = 0,
    //订单id
    var orderId: Long = 0,
    //订单编号
    var orderSn: String? = "",
    //商品id
    var productId: Long = 0L,
    //商品图片
    var productPic: String? = "",
    //商品名字
    var productName: String? = "",
    //商品品牌
    var productBrand: String? = "",
    //商品货号
    var productSn: String? = "",
    //销售价格
    var productPrice: BigDecimal? = BigDecimal.ZERO,
    //促销优惠
    var promotionPrice: BigDecimal? = BigDecimal.ZERO,
    //购买数量
    var productQuantity: Int? = 0,
    //商品sku编号
    var productSkuId: Long? = 0L,
    //商品sku条形码
    var productSkuCode: String? = "",
    //商品分类id
    var productCategoryId: Long? = 0L,
    //创建时间
    var createTime: String? = "",
    //销售属性1
    var sp1: String? = "",
    //销售属性2
    var sp2: String? = "",
    //销售属性3
    var sp3: String? = "",
    //促销信息名称
    var promotionName: String? = "",
    //优惠额度
    var promotionAmount: BigDecimal? = BigDecimal.ZERO,
    //优惠券优惠额度
    var couponAmount: BigDecimal? = BigDecimal.ZERO,
    //积分优惠额度
    var integrationAmount: BigDecimal? = BigDecimal.ZERO,
    //该商品经过优惠后的分担金额
    var realAmount: BigDecimal? = BigDecimal.ZERO,
    //赠送积分
    var giftIntegration: Int? = 0,
    //赠送成长值
    var giftGrowth: Int? = 0,
    //商品购买时的规格
    var productAttr: String? = "",
    //商品状态
    var status: Int? = 0,
    //订单类型
    var type: Int? = 0,
    //商品售后状态
    var afterSaleStatus: Int? = null,
    //售后单id
    var afterSaleId: Long? = null,
    //商品售后状态描述
    var afterSaleStatusName: String? = "",
    //订单项id
    var orderItemId: Long = 0L

) : Serializable {
    /**
     * Builds a fresh ProductInfo on each call; fields not assigned below stay as that constructor
     * left them, and this record itself is not changed.
     */
    fun toProductInfo(): ProductInfo {
        val info = ProductInfo()
        info.id = productId
        info.pic = productPic ?: ""
        info.price = productPrice ?: BigDecimal.ZERO
        // Copied with no fallback, unlike price, so a null promotion price stays null on the
        // result.
        info.promotionPrice = promotionPrice
        info.productSn = productSn ?: ""
        info.storeId = info.storeId
        info.storeName = info.storeName
        info.name = productName ?: ""
        return info
    }
}
