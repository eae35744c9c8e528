/*
 * Represents one order as a mutable, Java-serializable record of amounts, status codes, receiver,
 * invoice and store fields. Companion constants give the numeric codes the status fields are
 * compared with. Computed properties combine related fields into one value: the full address, a
 * single order id with a fallback, and a logo with a fallback.
 */
package com.ralvanix.obleto.model.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so an empty instance can be built and filled field by
 * field. Java serialization of an instance only succeeds if the nested OrderProductInfo and
 * OrderServiceRequestInfo values are serializable too.
 */
class OrderInfo(
        var reason: String? = null,
        var description: String? = null,
        var blance: BigDecimal = BigDecimal.ZERO,
        var orderItemList: java.util.ArrayList<OrderProductInfo>? = null,
        var orderItems: java.util.ArrayList<OrderProductInfo>? = null,

        var id: Long? = null,
        var orderId: Long? = null,
        var memberId: Long = 0,
        var couponId: Long = 0,
        var orderSn: String? = "",
        var createTime: String? = "",
        var memberUsername: String? = "",
        var totalAmount: BigDecimal = BigDecimal.ZERO,
        var payAmount: BigDecimal = BigDecimal.ZERO,
        var freightAmount: BigDecimal = BigDecimal.ZERO,
        var promotionAmount: BigDecimal = BigDecimal.ZERO,
        var integrationAmount: BigDecimal = BigDecimal.ZERO,
        var couponAmount: BigDecimal = BigDecimal.ZERO,
        var discountAmount: BigDecimal = BigDecimal.ZERO,
        var payType: Int = 0,
        var sourceType: Int = 0,
        var status: Int = 0,
        var afterSalesStatus: Int? = null,
        var orderType: Int = 0,
        var deliveryCompany: String? = "",
        var deliverySn: String? = "",
        var autoConfirmDay: Int? = 0,
        var extendConfirmDay: Int? = 0,
        var integration: Int = 0,
        var growth: Int = 0,
        var promotionInfo: String? = "",
        var billType: Int = 0,
        var billHeader: String? = "",
        var billContent: String? = "",
        var billReceiverPhone: String? = "",
        var billReceiverEmail: String? = "",
        var receiverName: String? = "",
        var receiverPhone: String? = "",
        var receiverId: Long = 0,
        var receiverPostCode: String? = "",
        var receiverProvince: String? = "",
        var receiverCity: String? = "",
        var receiverRegion: String? = "",
        var receiverStreet: String? = "",
        var receiverDetailAddress: String? = "",
        var note: String? = "",
        var confirmStatus: Int = 0,
        var deleteStatus: Int = 0,
        var useIntegration: Int = 0,
        var paymentTime: String? = "",
        var deliveryTime: String? = "",
        var receiveTime: String? = "",
        var commentTime: String? = "",
        var modifyTime: String? = "",
        var prepayId: String? = "",
        var supplyId: Long = 0,
        var goodsId: Long = 0,
        var goodsName: String? = "",
        var schoolId: Long = 0,
        var groupId: Long = 0,
        var taxType: Int = 0,
        var taxContent: String? = "",
        var taxCode: String? = "",
        var taxTitle: String? = "",
        var isComment: Int = 0,
        var extendTime: Int? = 0,
        var paySn: String? = "",
        var merchantTelephone: String? = "",
        var normalOrderOvertime: Int = 0,
        var csstatus: String? = "",
        var waitGoodsOvertime: Long = 0,
        var refundApplication: OrderServiceRequestInfo? = null,
        var storeId: Long = 0,
        var storeName: String = "",
        var logo: String? = null,
        var storeLogo: String? = null,
        var povertyAmt: BigDecimal? = null
) : Serializable {

    // These codes are compared against status and afterSalesStatus; several share numeric values
    // across groups, so a code only has meaning next to the field it is checked against.
    companion object {

        const val STATUS_SHDD = -1

        /**
         * A status of zero, which is also the constructor default, equals this code.
         */
        const val STATUS_ALL = 0
        /**
         * 待付款
         */
        const val STATUS_DFK = 12
        /**
         * 待发货
         */
        const val STATUS_DFH = 2
        /**
         * 待收货
         */
        const val STATUS_DSH = 3
        /**
         * 待评价
         */
        const val STATUS_DPJ = 4
        /**
         * 完成订单
         */
        const val STATUS_FINISH = 5
        /**
         * 取消订单
         */
        const val STATUS_CANCEL = 15

        /**
         * 售后状态
         */
        const val AFTER_STATUS_DCL = 0
        /**
         * After-sales codes run from 0 to 3 in this group.
         */
        const val AFTER_STATUS_YCX = 1
        const val AFTER_STATUS_YTK = 2
        const val AFTER_STATUS_YJJ = 3
        /**
         * This has the same value, 2, as AFTER_STATUS_YTK.
         */
        const val SALES_STATUS_TK = 2


    }


    // The five parts are joined with no separator, so "P", "C", "R", "S", "D" give "PCRSD".
    val detailAddress: String
        get() = receiverProvince + receiverCity + receiverRegion + receiverStreet + receiverDetailAddress

    // 优先使用 id，没有时使用 orderId
    val oid: Long
        get() = (id?.toLong() ?: orderId) ?: 0L

    // Returns logo whenever it is non-null, even if empty, and falls back to storeLogo only when
    // logo is null.
    val orderStoreLogo: String?
        get() = logo?.let { it }
                ?: storeLogo

    // Only the value 2 counts as commented, so the default 0 yields false.
    fun hasComment() = isComment == 2

}
