/*
 * Nests the paged FpqSenderInfo list inside voucherList and reads its paging through that extra
 * level.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.FpqSenderInfo

class SenderItemListResponse : MallResponse<SenderItemListResponse.PageData>(){

    fun getHasMore():Boolean{
        // Missing values fall back to current 1 and pages 0, so the check becomes 1 < 0, which is
        // false, and an absent page reports no more.
        val current = data?.voucherList?.current?:1
        val pages = data?.voucherList?.pages?:0
        return current<pages
    }

    fun getList(): ArrayList<FpqSenderInfo>? {
        return data?.voucherList?.records
    }

    class PageData(
        val voucherList: Data
    )

    class Data(
        val records:ArrayList<FpqSenderInfo>,
        val current:Int,
        val pages:Int
    )
}
