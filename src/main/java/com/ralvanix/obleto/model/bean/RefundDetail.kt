/*
 * Holds an after-sales refund detail parsed by Gson, with several JSON keys renamed, and converts
 * it into the shapes other code uses. The afterSaleStatus code stored in type feeds both status
 * lookups. toExpressInfo builds courier info only when enough delivery data exists, and
 * toOrderProductInfo maps the product fields onto an OrderProductInfo.
 */
package com.ralvanix.obleto.model.bean

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class RefundDetail(val id: Long = 0,
                   @SerializedName("orderSn")
                   val orderNo: String = "",
                   val orderId: Long = 0,
                   val storeLogo: String = "",
                   @SerializedName("orderCreateTime")
                   val orderCreateTime: String = "",
                   @SerializedName("afterSalesSn")
                   val serviceNo: String = "",
                   @SerializedName("afterSaleCreateTime")
                   val serviceCreateTime: String = "",
                   val storeName: String = "",
                   val storeId: Long = 0,
                   val itemId: Long = 0,
                   @SerializedName("afterSaleStatus")
                   val type: Int = 0,
                   val afterSaleStatusName: String = "",
                   val userAccount: String = "",
                   val receiverPhone: String = "",
                   val price: BigDecimal = BigDecimal.ZERO, //售价
                   val pic: String = "",
                   val productSku: String = "",
                   val productSn: String = "",
                   val productName: String = "",
                   val quantity: Int = 1,
                   val deliveryCompany: String = "",
                   val deliverySn: String = "",
                   val deliveryCompanyCode: String = "",  //快递Code
                   val orderStatus: Int = 0) {

    fun orderServiceType() = getOrderServiceStatus(type)

    fun orderServiceSubType() = getOrderSubStatusBySubCode(type)

    /**
     * Returns null unless both deliveryCompanyCode and deliveryCompany are non-empty; deliverySn
     * is passed on unchecked, so the tracking number may be empty, and the first argument is
     * always an empty string.
     */
    fun toExpressInfo(): ExpressInfo? {
        return if (!deliveryCompanyCode.isNullOrEmpty() && deliveryCompanyCode.orEmpty().isNotEmpty() &&
                deliveryCompany != null && deliveryCompany.orEmpty().isNotEmpty()) {
            return ExpressInfo("", deliveryCompany.orEmpty(), deliveryCompanyCode, deliverySn)
        } else null
    }

    fun toOrderProductInfo(): OrderProductInfo {
        return OrderProductInfo().apply {
            this.id = this@RefundDetail.itemId
            // Inside apply, bare id is the OrderProductInfo's own id, set just above from itemId,
            // so productId equals itemId rather than this detail's id.
            this.productId = id
            this.orderId = this@RefundDetail.orderId
            this.orderSn = this@RefundDetail.orderNo
            this.productPic = this@RefundDetail.pic
            this.productName = this@RefundDetail.productName
            this.productSn = this@RefundDetail.productSn
            this.productPrice = this@RefundDetail.price
            this.promotionPrice = null
            this.productQuantity = this@RefundDetail.quantity
            this.sp1 = this@RefundDetail.productSku
            this.createTime = this@RefundDetail.orderCreateTime
        }
    }

    /**
     * Multiplies the unit price by the quantity and keeps the price's scale, e.g. 12.50 × 3 gives
     * 37.50; a quantity of 0 gives 0.
     */
    fun totalPrice() = price.multiply(BigDecimal(quantity))
}
