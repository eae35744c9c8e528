/*
 * Turns an HTTP response body into its byte stream, as ByteStreamMapper does, but first logs the
 * body's content type.
 */
package com.ralvanix.obleto.vm

import io.reactivex.functions.Function
import app.util.Logger
import okhttp3.ResponseBody
import java.io.InputStream

object InfoStreamMapper : Function<ResponseBody, InputStream> {

    override fun apply(source: ResponseBody): InputStream {
        Logger.info("type = ${source.contentType()}")
        return source.byteStream()
    }

}
