/*
 * Builds an after-sales submission: applyRefund turns upload results and selected products into
 * the flat fields this request carries. Only files whose isExistObj is true add their url to
 * proofPics, joined by commas, and each product adds its orderItemId to orderItemIdList, with
 * refType stored as type.
 */
package com.ralvanix.obleto.model.request

import com.ralvanix.obleto.model.bean.OrderProductInfo
import com.ralvanix.obleto.model.bean.UploadFileInfo

import java.math.BigDecimal

/**
 *
 * 描述 : 售后提交请求
 *
 *
 */
class OrderServiceRequest(
    var orderId: Long,
    var reason: String,
    var description: String,
    var proofPics: String,
    var refundAmount: BigDecimal = BigDecimal.ZERO,
    var type: Int,
    var orderItemIdList: ArrayList<Long> = arrayListOf()
) {

    companion object {

        fun applyRefund(
            orderId: Long,
            reason: String,
            description: String,
            files: ArrayList<UploadFileInfo>,
            refundAmount: BigDecimal,
            refType: Int,
            orderProductInfos: ArrayList<OrderProductInfo>
        ): OrderServiceRequest {
            // Example: urls a, b, c where b does not exist give "a,c"; no existing files give an
            // empty string.
            val sb = StringBuilder()
            files.forEach {
                if (it.isExistObj) {
                    if (sb.isEmpty()) {
                        sb.append(it.url)
                    } else sb.append("," + it.url)
                }
            }
            val ids = arrayListOf<Long>()
            orderProductInfos.forEach {
                ids.add(it.orderItemId)
            }
            return OrderServiceRequest(
                orderId,
                reason,
                description,
                sb.toString(),
                refundAmount,
                refType,
                ids
            )
        }
    }
}
