/*
 * Holds one historical order with its commission details. Most methods simply return a field, with
 * orderAmount giving the goods total and orderAmountGet the commission, both possibly null.
 * orderAmountPercent turns the stored commission ratio into percent text through PriceFormatter.
 */
package com.ralvanix.obleto.model.bean

import app.util.PriceFormatter
import java.math.BigDecimal

class HistoryTgOrderInfo(
    val createTime: String = "",
    val orderSn: String = "",//订单编号
    val storeId: Long = 0,//商家id
    val storeLogo: String = "",//商家logo
    val storeName: String = "",//商家名称
    val goodsPic: String = "",//商品图片
    val goodsName: String = "",//商品名称
    val skuName: String = "",//sku名称
    val price: BigDecimal? = null,//现价
    val count: Int = 0,//数量
    val dmsTipsPercent: String = "",//佣金比例
    val discountAmount: BigDecimal? = null,//折扣抵用金额
    val status: Int = 0,//订单状态
    val statusDesc: String = "",//订单状态描述
    val dmsTipsFee: BigDecimal? = null,//订单佣金
    val memberId: Long = 0,//下单人id
    val memberName: String = "",//下单人昵称
    val productId: Long = 0,//商品id
    val orderPayAmount: BigDecimal? = null,//实付款
    val orderTotalAmount: BigDecimal? = null,//商品总价
    val receiveTime: String = ""
) {
    fun orderCreateTime() = createTime

    fun orderNo() = orderSn

    fun storeId() = storeId
    fun storeName() = storeName
    fun storeLogo() = storeLogo

    fun orderAmount() = orderTotalAmount

    fun orderAmountGet() = dmsTipsFee

    /**
     * Multiplies the ratio text by 100 before formatting, so "0.15" becomes 15 formatted by
     * PriceFormatter. An empty or non-numeric value makes toBigDecimal throw, which yields an
     * empty string.
     */
    fun orderAmountPercent(): String {
        return dmsTipsPercent?.let {
            val percent = try {
                val decimal = it.toBigDecimal()
                PriceFormatter.format(decimal.multiply(BigDecimal.valueOf(100)))
            } catch (e: Exception) {
                ""
            }
            percent
        } ?: dmsTipsPercent
    }
}
