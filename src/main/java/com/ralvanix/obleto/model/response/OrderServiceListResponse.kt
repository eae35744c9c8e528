/*
 * Has the same paged shape as the order list but holds RefundDetail items. hasMore is true only
 * while current is below pages.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.RefundDetail

class OrderServiceListResponse:MallResponse<OrderServiceListResponse.Data>() {
    class Data(
        var records:ArrayList<RefundDetail>?=null,
        var current:Int=0,
        var pages:Int=0,
        var orderInfoDtos:ArrayList<RefundDetail>?=null
        )

    class PayData(
        var data:Data
    )

    fun hasMore(): Boolean {
        /**
         * Null data counts as having no more pages, because a null let result is not equal to
         * true.
         */
        return data?.let { it.current < it.pages } == true
    }

    fun orders(): ArrayList<RefundDetail>? {
        return data?.records
    }

    fun payOrders(): ArrayList<RefundDetail>? {
        return data?.orderInfoDtos
    }
}
