/*
 * Exposes a page of HomeMessageInfo records through orders, and hasMore from the current and pages
 * counters.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.HomeMessageInfo

class HomeMessageListResponse : MallResponse<HomeMessageListResponse.Data>() {
    /**
     * Gives true while current is below pages; null data gives false.
     */
    fun hasMore(): Boolean {
        return data?.let {
            return it.current < it.pages
        } ?: false
    }

    fun orders(): ArrayList<HomeMessageInfo>? {
        return data?.records
    }

    class Data(
            var records: ArrayList<HomeMessageInfo>,
            var current: Int = 0,
            var pages: Int = 0
    )
}
