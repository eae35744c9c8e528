/*
 * Exposes a page of HomeOrderMessageInfo records through orders, and hasMore from the current and
 * pages counters.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.HomeOrderMessageInfo

class HomeOrderMessageListResponse : MallResponse<HomeOrderMessageListResponse.Data>() {
    /**
     * Gives true while current is below pages, for example 0 of 2; null data gives false.
     */
    fun hasMore(): Boolean {
        return data?.let {
            return it.current < it.pages
        } ?: false
    }

    fun orders(): ArrayList<HomeOrderMessageInfo>? {
        return data?.records
    }

    class Data(
            var records: ArrayList<HomeOrderMessageInfo>,
            var current: Int = 0,
            var pages: Int = 0
    )
}
