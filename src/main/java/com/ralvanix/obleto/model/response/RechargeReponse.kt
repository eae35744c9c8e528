/*
 * Exposes the payload's orderInfo string, or null when the payload is absent.
 */
package com.ralvanix.obleto.model.response

class RechargeReponse:MallResponse<RechargeReponse.Data>(){
    class Data(
        val orderInfo: String = ""
    )

    fun getPayInfo():String?{
        return data?.orderInfo
    }
}
