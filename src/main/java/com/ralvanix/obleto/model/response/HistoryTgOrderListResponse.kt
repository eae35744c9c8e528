/*
 * Carries HistoryTgOrderInfo lists in two nullable fields. orders reads the paged records and
 * payOrders reads orderInfoDtos, so either accessor can be null even when data exists.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.HistoryTgOrderInfo

class HistoryTgOrderListResponse : MallResponse<HistoryTgOrderListResponse.Data>() {
    fun hasMore(): Boolean {
        return data?.let {
            return it.current < it.pages
        } ?: false
    }

    fun orders(): ArrayList<HistoryTgOrderInfo>? {
        return data?.records
    }

    fun payOrders(): ArrayList<HistoryTgOrderInfo>? {
        return data?.orderInfoDtos
    }

    /**
     * Paging defaults are 0 and 0, so hasMore stays false unless the server sends pages.
     */
    class Data(
            var records: ArrayList<HistoryTgOrderInfo>? = null,
            var current: Int = 0,
            var pages: Int = 0,
            var orderInfoDtos: ArrayList<HistoryTgOrderInfo>? = null
    )

    /**
     * PayData wraps a whole Data under its own data field, one nesting level deeper than this
     * response's payload.
     */
    class PayData(
            var data: Data
    )
}
