/*
 * Describes one stock-keeping unit of a product: its price, an optional promotional price, its
 * stock count, the buyer's chosen count and up to three spec values. sp joins the spec values for
 * display, hasStock tells whether any stock is left, and newPrice picks the promotional price when
 * one applies. Being Serializable lets the whole object be passed as one value.
 */
package com.ralvanix.obleto.model.bean

import java.io.Serializable
import java.math.BigDecimal

//商品SKU库存实体类
class SkuStock : Serializable {

    var id: Long = 0

    var productId: Long = 0

    var productName: String = ""
    /**
     * 当前购买数量
     */
    var selectCount: Int = 1
    /**
     * sku唯一码
     */
    var skuCode = ""
    /**
     * 价格
     */
    var price: BigDecimal = BigDecimal.ZERO
    /**
     * 活动价格
     */
    var promotionPrice: BigDecimal? = null
    /**
     * 库存
     */
    var stock: Int = 0

    var sp1: String? = null
    var sp2: String? = null
    var sp3: String? = null

    var pic: String = ""

    /**
     * Null values are skipped, and sp2 and sp3 each get a leading space, so sp1="Red", sp2=null,
     * sp3="XL" gives "Red XL".
     */
    val sp: String
        get() {
            val stringBuilder = StringBuilder()
            sp1?.run {
                stringBuilder.append(this)
            }
            sp2?.run {
                stringBuilder.append(" " + this)
            }
            sp3?.run {
                stringBuilder.append(" $this")
            }
            return stringBuilder.toString()
        }

    /**
     * selectCount is not a parameter, so it keeps its initial value of 1.
     */
    @JvmOverloads constructor(id: Long = 0, productId: Long = 0, productName: String = "", skuCode: String = "",
                price: BigDecimal = BigDecimal.ZERO, promotionPrice: BigDecimal? = null,
                stock: Int = 0, sp1: String? = null, sp2: String? = null, sp3: String? = null,
                pic: String = "") {

        this.id = id
        this.productId = productId
        this.productName = productName
        this.skuCode = skuCode
        this.price = price
        this.promotionPrice = promotionPrice
        this.stock = stock
        this.sp1 = sp1
        this.sp2 = sp2
        this.sp3 = sp3
        this.pic = pic
    }

    /**
     * 是否有库存
     */
    fun hasStock(): Boolean = stock > 0

    /**
     * 是否有活动价格
     * 优先返回活动价格
     */
    fun newPrice(): BigDecimal? {
        // This returns promotionPrice only when it is above zero; a null, zero or negative value
        // yields null.
        return if ((promotionPrice?.toFloat() ?: 0f) > 0) {
            promotionPrice
        } else {
            null
        }
    }
}
