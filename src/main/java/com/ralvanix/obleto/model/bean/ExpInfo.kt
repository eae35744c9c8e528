/*
 * Holds a shipment's carrier code, name and tracking number, with a route list that stays null
 * until assigned. isJdExpress uppercases the code before comparing it with JD_FLAG.
 */
package com.ralvanix.obleto.model.bean

import java.util.ArrayList

class ExpInfo(
    var deliveryCode: String = "",//物流公司编码
    var deliveryCompany: String = "",//物流公司
    var deliverySn: String = "",//物流单号
    val receiverPhone: String = "",//收货人电话号码
) {
    var traceList: ArrayList<ExpressRoute>? = null

    companion object {
        const val JD_FLAG = "JD"
    }

    //是否为京东物流
    fun isJdExpress() = deliveryCode.uppercase() == JD_FLAG
}
