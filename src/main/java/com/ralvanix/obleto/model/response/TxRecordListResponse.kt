/*
 * Wraps one page of TxRecord entries with paging counters, exposing the records and whether a
 * later page remains.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.TxRecord

import java.util.ArrayList

class TxRecordListResponse: MallResponse<TxRecordListResponse.Data>(){

    fun records(): ArrayList<TxRecord>? {
        return data?.records
    }

    /**
     * A later page exists only while current is below pages: current 2 of 3 gives true, and 3 of 3
     * gives false.
     */
    fun hasMore(): Boolean {
        return if (data == null) {
            false
        } else {
            (data?.current ?: 0) < (data?.pages ?: 0)
        }
    }

    class Data constructor(
            val records: ArrayList<TxRecord>,
            val pages: Int = 1,
            val current: Int = 1
    )

}
