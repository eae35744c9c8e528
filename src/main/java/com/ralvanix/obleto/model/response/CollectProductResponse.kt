/*
 * Wraps one page of CollectProductInfo records with current page and total page counts.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.CollectProductInfo

import java.util.ArrayList

class CollectProductResponse:MallResponse<CollectProductResponse.Data>(){

    class Data(val records:ArrayList<CollectProductInfo>,val current:Int,val pages:Int)

    /**
     * True only while current is below pages, so current 3 of pages 3 gives false, and a null data
     * gives false.
     */
    fun hasMore(): Boolean {
        return data?.let {
            it.current < it.pages
        } ?: false
    }

    fun records() = data?.records

}
