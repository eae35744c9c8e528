/*
 * Wraps one page of ProductInfo records. Because pages and current both default to 1, a
 * single-page result reports no more pages.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.ProductInfo

class ProductTgListResponse:MallResponse<ProductTgListResponse.Data>(){
    class Data(
        val records:ArrayList<ProductInfo>,
        val pages:Int = 1,
        val current:Int = 1
    )

    fun hasMore(): Boolean {
        return data?.let { it.current < it.pages } == true
    }

    fun products(): ArrayList<ProductInfo>? {
        return data?.records
    }
}
