/*
 * Wraps one page of CollectStoreInfo records with current page and total page counts.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.CollectStoreInfo

import java.util.ArrayList

class CollectStoreResponse:MallResponse<CollectStoreResponse.Data>(){
    class Data(val records:ArrayList<CollectStoreInfo>,val current:Int,val pages:Int)

    /**
     * True only while current is below pages, so current 1 of pages 2 gives true, and a null data
     * gives false.
     */
    fun hasMore(): Boolean {
        return data?.let {
            it.current < it.pages
        } ?: false
    }

    fun records() = data?.records
}
