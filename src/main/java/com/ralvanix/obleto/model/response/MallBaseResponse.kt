/*
 * Defines the msg and code envelope shared by every response and maps it onto the Result contract.
 */
package com.ralvanix.obleto.model.response

import app.model.result.Result

// 网络请求基础返回类
open class MallBaseResponse(
        var msg: String = "",
        var code: Int = MALL_SUCCESS_CODE
) : Result {
    companion object {
        const val MALL_SUCCESS_CODE = 200
    }

    /**
     * Success means code equals 200, which is also the default, so a code that is never set counts
     * as success.
     */
    override val isSuccess: Boolean get() = MALL_SUCCESS_CODE == code
    /**
     * Builds a new exception on each read, using the current msg and code.
     */
    override val exception: MallResponseException get() = MallResponseException(msg, code)
    class MallResponseException(var msg: String = "", var code: Int) : RuntimeException(msg)
}
