/*
 * Holds a page of FootInfo entries grouped under dateTime labels. It exposes the groups and
 * whether another page follows, judged from the current and pages counters.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.FootInfo

class FootInfoResponse : MallResponse<FootInfoResponse.Data>() {

    /**
     * Gives true while current is below pages, for example 1 of 4, and false for null data.
     */
    fun hasMore(): Boolean {
        return data?.let {
            return it.current < it.pages
        } ?: false
    }

    fun records(): ArrayList<GroupData>? {
        return data?.records
    }

    class Data(
            val records: ArrayList<GroupData>,
            val current: Int,
            val pages: Int
    )

    class GroupData(
            val dateTime: String = "",
            val list: ArrayList<FootInfo>
    )
}
