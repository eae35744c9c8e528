/*
 * Maps errcode onto the Result contract: a code of 0 or null counts as success, and any other code
 * counts as failure.
 */
package com.ralvanix.obleto.model.response

import app.model.result.Result

open class WxResponse(var errcode: Int? = 0,
                      var errmsg: String? = ""

): Result{
    override val isSuccess: Boolean
        get() = errcode?.let {  it == 0} ?: true

    /**
     * A new exception carrying errcode and errmsg is built on each read.
     */
    override val exception: WxResponseException
        get() = WxResponseException(errcode,errmsg)

    class WxResponseException(val code: Int? = 0, msg: String? = ""): RuntimeException(msg)
}
