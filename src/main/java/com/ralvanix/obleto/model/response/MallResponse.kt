/*
 * Adds a nullable data payload of type T to the base msg and code envelope; the typed responses
 * above extend it.
 */
package com.ralvanix.obleto.model.response

// 网络请求基础返回类
open class MallResponse<T>(
        msg: String = "",
        code: Int = MALL_SUCCESS_CODE,
        var data: T? = null
) : MallBaseResponse(msg, code) {
    companion object {
        /**
         * 401 differs from the 200 success code, so a response with this code reports isSuccess
         * false.
         */
        const val TOKEN_VALIDE = 401
    }
}
