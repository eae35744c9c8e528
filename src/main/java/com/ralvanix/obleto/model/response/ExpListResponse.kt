/*
 * Unwraps the ExpInfo list from delieveryInfo, or gives null if either level is missing.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.bean.ExpInfo

class ExpListResponse : MallResponse<ExpListResponse.Data>() {

    fun expList(): ArrayList<ExpInfo>? {
        return data?.delieveryInfo
    }

    class Data(
            val delieveryInfo: ArrayList<ExpInfo>? = null
    )
}
