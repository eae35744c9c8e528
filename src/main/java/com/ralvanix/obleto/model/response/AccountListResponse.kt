/*
 * Wraps one page of AccountDetail records with current page and total page counts.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.AccountDetail

import java.util.ArrayList

class AccountListResponse:MallResponse<AccountListResponse.Data>(){
    class Data(val records:ArrayList<AccountDetail>,val current:Int,val pages:Int)

    /**
     * True only while current is below pages, so current 2 of pages 3 gives true, and a null data
     * gives false.
     */
    fun hasMore(): Boolean {
        return data?.let {
            it.current < it.pages
        } ?: false
    }

    fun records() = data?.records

}
