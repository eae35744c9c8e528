/*
 * Adapts a Tencent reply to the Result interface by judging success from the ret code and exposing
 * any failure as an exception that carries ret and msg.
 */
package com.ralvanix.obleto.model.response

import app.model.result.Result

open class TencentResponse constructor(var ret: Int? = 0, var msg: String? = "") : Result {

    override val isSuccess: Boolean get() {
        // A missing ret counts as success, as does 0; any other value, such as 100, fails.
        return ret == null || ret == 0
    }

    override val exception: TencentResponseException get() {
        return TencentResponseException(ret, msg)
    }

    class TencentResponseException constructor(val code: Int? = 0, message: String? = "")
        : RuntimeException(message)
}
