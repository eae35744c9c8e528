/*
 * Builds a delivery-edit payload from an after-sale id and an ExpressInfo. It copies their values
 * into four read-only fields, which default to zero or empty.
 */
package com.ralvanix.obleto.model.request

import com.ralvanix.obleto.model.bean.ExpressInfo

class EditExpressRequest(
    val afterSaleId: Long = 0,
    val deliveryCode: String = "",
    val deliveryCompany: String = "",
    val deliverySn: String = ""
) {

    companion object {
        /**
         * Maps companyCode to deliveryCode, companyName to deliveryCompany and companyId to
         * deliverySn.
         */
        fun editExpress(
            afterSaleId: Long,
            expressInfo: ExpressInfo
        ): EditExpressRequest {
            return EditExpressRequest(
                afterSaleId = afterSaleId,
                deliveryCode = expressInfo.companyCode,
                deliveryCompany = expressInfo.companyName,
                deliverySn = expressInfo.companyId
            )
        }
    }
}
