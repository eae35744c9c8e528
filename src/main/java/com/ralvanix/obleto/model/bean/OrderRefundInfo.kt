/*
 * Carries one order's refund summary: its items, refund amount, store and delivery state, where
 * orderIsSend is true only when deliveryStatus equals 1.
 */
package com.ralvanix.obleto.model.bean

import java.io.Serializable
import java.math.BigDecimal

class OrderRefundInfo(
    val orderItemList: ArrayList<OrderProductInfo>? = null,
    val orderId: Long = 0L,
    val orderSn: String = "",
    val refundAmount: BigDecimal = BigDecimal.ZERO,
    val deliveryStatus: Int = 0,
    val storeLogo: String = "",
    val storeName: String = "",
    val storeId: Long = 0L,
    val createTime: String = ""
) : Serializable {

    /**
     * 是否发货
     */
    fun orderIsSend() = deliveryStatus == 1
}
