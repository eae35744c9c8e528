/*
 * Maps an OkHttp response body to its raw byte stream after logging its content type, for
 * streaming downloads.
 */
package com.ralvanix.obleto.vm

import app.util.Logger
import io.reactivex.functions.Function
import java.io.InputStream
import okhttp3.ResponseBody

object ResponseBodyStreamMapper : Function<ResponseBody, InputStream> {
    override fun apply(responseBody: ResponseBody): InputStream {
        Logger.log("type = ${responseBody.contentType()}")
        return responseBody.byteStream()
    }
}
