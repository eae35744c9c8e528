/*
 * Wraps a paged order payload. hasMore compares the current page with the page count, and the two
 * accessors return either the records list or the orderInfoDtos list.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.OrderInfo

class OrderListResponse:MallResponse<OrderListResponse.Data>() {
    class Data(
        var records:ArrayList<OrderInfo>?=null,
        var current:Int=0,
        var pages:Int=0,
        var orderInfoDtos:ArrayList<OrderInfo>?=null
        )

    class PayData(
        var data:Data
    )

    fun hasMore(): Boolean {
        /**
         * With current 2 and pages 3 this is true. At 3 of 3, or with null data, it is false.
         */
        return data?.let { it.current < it.pages } == true
    }

    fun orders(): ArrayList<OrderInfo>? {
        return data?.records
    }

    fun payOrders(): ArrayList<OrderInfo>? {
        return data?.orderInfoDtos
    }
}
