/*
 * Here the payload is PayData, which is one level deeper, so the pay order list is read through
 * data.data.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.OrderInfo

class PayOrderListResponse: MallResponse<PayOrderListResponse.PayData>() {
    class Data(
        var records:ArrayList<OrderInfo>?=null,
        var current:Int=0,
        var pages:Int=0,
        var orderInfoDtos:ArrayList<OrderInfo>?=null
    )

    class PayData(
        var data:Data
    )


    fun payOrders(): ArrayList<OrderInfo>? {
        /**
         * Returns null when the outer payload or its orderInfoDtos list is absent.
         */
        return data?.data?.orderInfoDtos
    }
}
