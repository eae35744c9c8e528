/*
 * Turns an HTTP response body into its byte stream, for use as an RxJava map step.
 */
package com.ralvanix.obleto.vm

import io.reactivex.functions.Function
import okhttp3.ResponseBody
import java.io.InputStream

object ByteStreamMapper : Function<ResponseBody, InputStream> {

    override fun apply(source: ResponseBody): InputStream {
        source.contentType()
        return source.byteStream()
    }

}
