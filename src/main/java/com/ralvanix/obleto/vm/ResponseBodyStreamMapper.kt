package com.ralvanix.obleto.vm

import app.tools.log.Logger
import h.a.a0.o_2
import java.io.InputStream
import k.d0

/**
 * Returns byteStream() of the argument unread; only its contentType() is logged.
 */
object ResponseBodyStreamMapper : o_2<d0, InputStream> {
    override fun apply(responseBody: d0): InputStream {
        Logger.log("type = ${responseBody.contentType()}")
        return responseBody.byteStream()
    }
}
