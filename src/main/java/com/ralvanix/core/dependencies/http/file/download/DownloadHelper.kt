package com.ralvanix.core.dependencies.http.file.download

import android.content.Context

import com.ralvanix.core.BaseApplication

import shared.base.core.data.http.HttpClient
import shared.base.core.data.http.api.file.DownloadApi
import shared.base.core.data.http.listener.file.DownloadListener
import shared.tools.log.LogUtil

import java.io.File
import java.io.InputStream

class DownloadHelper(context: Context) {
    private val httpClient: HttpClient

    init {
        httpClient = HttpClient.getInstance(BaseApplication.context())
    }

    // Downloads url into saveDir/fileName and reports the outcome to callback
    fun download(url: String, listener: DownloadListener,
                 callback: DownloadCallback?, saveDir: String, fileName: String) {
        LogUtil.debug("下载文件，URL:$url \n保存目录：$saveDir \n文件名：$fileName")

        val subscriber = DownloadSubscriber(callback, saveDir, fileName)
        // FileWriter runs in doOnNext, so the file is fully written before the subscriber gets the
        // stream and before onComplete reports success.
        httpClient.createService(DownloadApi::class.java, listener)
                .download(url)
                .subscribeOn(h.a.f0.a.b())
                .map { responseBody -> responseBody.byteStream() }
                .observeOn(h.a.f0.a.a())
                .doOnNext(FileWriter<InputStream>(saveDir, fileName))
                .observeOn(h.a.w.b.a.a())
                .subscribe(subscriber)
    }

    interface DownloadCallback {
        fun onResult(success: Boolean, downloadedFile: File?)
    }

    private class DownloadSubscriber : h.a.d0.a<InputStream> {
        private var callback: DownloadCallback?
        private var saveDir: String
        private var fileName: String

        constructor(callback: DownloadCallback?, saveDir: String, fileName: String) {
            this.callback = callback
            this.saveDir = saveDir
            this.fileName = fileName
        }

        /**
         * Nothing to do here, because the stream was already written to disk upstream.
         */
        override fun onNext(`is`: InputStream) {

        }

        /**
         * Any upstream failure reports false with no file. With a null callback it is only logged.
         */
        override fun onError(t: Throwable) {
            LogUtil.debug("接收到异常：" + t.message)
            LogUtil.error(t)
            if (callback != null) {
                callback!!.onResult(false, null)
            }
        }

        /**
         * The reported File is built from the same saveDir and fileName the writer used.
         */
        override fun onComplete() {
            LogUtil.debug("文件下载完成，" + File(saveDir, fileName).absolutePath)
            if (callback != null)
                callback!!.onResult(true, File(saveDir, fileName))
        }
    }
}
