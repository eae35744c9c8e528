/*
 * Wraps a payment result; isPaySuccess returns null rather than false when data is absent.
 */
package com.ralvanix.obleto.model.response

class WxPayResultResponse : MallResponse<WxPayResultResponse.Data>() {
    fun isPaySuccess(): Boolean? {
        return data?.result
    }

    class Data constructor(
            val result: Boolean = false,
            val paySn: String = ""
    )
}
