/*
 * Wraps one page of FpqSenderItem records. hasMore is true only while current is below pages, and
 * it is false when data is null.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.FpqSenderItem

class SenderListResponse:MallResponse<SenderListResponse.Data>(){
    class Data(
        val records:ArrayList<FpqSenderItem>,
        val current:Int,
        val pages:Int
    )

    fun hasMore(): Boolean {
        return data?.let { it.current < it.pages } == true
    }

    fun records(): ArrayList<FpqSenderItem>? {
        return data?.records
    }
}
