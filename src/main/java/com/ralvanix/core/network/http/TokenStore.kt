/*
 * Keeps the login token in a single shared store and builds HTTP clients around it. The service
 * factories derive their clients from the shared one, so they still send the token header, and
 * each adds a network interceptor that wraps request or response bodies to count bytes as they
 * pass.
 */
package com.ralvanix.core.network.http

import android.content.Context
import base.net.http.callback.listener.ApiListener
import com.ralvanix.common.net.http.progress.listener.DownloadProgressListener
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.ForwardingSink
import okio.ForwardingSource
import okio.Okio

/**
 * The app's one OkHttp client, which carries the login token: [TokenInterceptor] sends it with
 * every request.
 */
class TokenStore private constructor() {
    /**
     * Volatile because the interceptor reads the token on OkHttp's threads while updateToken may
     * run on another thread.
     */
    @Volatile
    var token: String = ""
        private set

    val okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(TokenInterceptor(this)).build()

    fun updateToken(token: String) {
        this.token = token
    }

    /** [service] on this client, reporting the progress of request bodies (uploads) to [listener]. */
    fun <T> createService(service: Class<T>, listener: ApiListener): T =
        ApiFactory(okHttpClient.newBuilder().addNetworkInterceptor { chain ->
            val request = chain.request()
            val body = request.body()
            // Requests without a body, such as GET, pass through unwrapped, so no upload progress
            // is reported for them.
            if (body == null) chain.proceed(request)
            else chain.proceed(request.newBuilder().method(request.method(), UploadBody(body, listener)).build())
        }.build()).create(service)

    /** [service] on this client, reporting the progress of response bodies (downloads) to [listener]. */
    fun <T> createService(service: Class<T>, listener: DownloadProgressListener): T =
        ApiFactory(okHttpClient.newBuilder().addNetworkInterceptor { chain ->
            val response = chain.proceed(chain.request())
            val body = response.body()
            // Progress is reported only as the caller reads the returned body, not when the
            // response headers arrive.
            if (body == null) response else response.newBuilder().body(DownloadBody(body, listener)).build()
        }.build()).create(service)

    private class UploadBody(private val body: RequestBody, private val listener: ApiListener) : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var written = 0L
            // Wraps the real sink so each written chunk is counted; for example, writes of 8192
            // and 4096 bytes into a 12288-byte body report 8192 and then 12288 out of 12288.
            val counting = Okio.buffer(object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    listener.onProgress(written, total)
                }
            })
            body.writeTo(counting)
            // Pushes the bytes still held in the counting buffer through to sink; without this,
            // the tail of the body may never be written or counted.
            counting.flush()
        }
    }

    private class DownloadBody(private val body: ResponseBody, private val listener: DownloadProgressListener) : ResponseBody() {
        /**
         * Lazy, so the wrapped source and its running count are created once, on the first
         * source() call, and later calls go on counting.
         */
        private val source: BufferedSource by lazy {
            var read = 0L
            Okio.buffer(object : ForwardingSource(body.source()) {
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val n = super.read(sink, byteCount)
                    if (n != -1L) read += n
                    // The end-of-stream read returns -1 and adds nothing to the count, so the
                    // final call repeats the last count with done set.
                    listener.onProgress(read, body.contentLength(), n == -1L)
                    return n
                }
            })
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }

    companion object {
        private var instance: TokenStore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): TokenStore =
            instance ?: TokenStore().also { instance = it }
    }
}
