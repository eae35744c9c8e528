/*
 * Exposes one page of Friends records and whether more pages remain after it.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.Friends

class FriendsListResponse : MallResponse<FriendsListResponse.Data>() {
    fun friends(): ArrayList<Friends>? {
        return data?.records
    }

    fun hasMore(): Boolean {
        return data?.let {
            return it.current < it.pages
        } ?: false
    }

    /**
     * pages and current both default to 1, so missing paging fields make hasMore false.
     */
    class Data(
            val records: ArrayList<Friends>,
            val pages: Int = 1,
            val current: Int = 1
    )
}
