/*
 * Downloads a URL into a file and reports the outcome on the Android main thread. The request runs
 * on the IO scheduler, and FileWriter writes its body stream to saveDir/fileName on the
 * computation scheduler. DownloadSubscriber then passes success or failure to the optional
 * DownloadCallback, while progress goes to the listener given to createService.
 */
package com.ralvanix.core.dependencies.http.file.download

import app.obleto.nav.MallApi
import com.ralvanix.core.network.http.TokenStore
import com.ralvanix.common.net.http.progress.listener.DownloadProgressListener
import app.util.Logger as LogUtil

import java.io.File
import java.io.InputStream

class DownloadHelper(private val httpClient: TokenStore) {

    // Downloads url into saveDir/fileName and reports the outcome to callback
    fun download(url: String, listener: DownloadProgressListener,
                 callback: DownloadCallback?, saveDir: String, fileName: String) {
        LogUtil.debug("下载文件，URL:$url \n保存目录：$saveDir \n文件名：$fileName")

        val subscriber = DownloadSubscriber(callback, saveDir, fileName)
        // Writing happens in doOnNext before the switch to the main thread, so completion reaches
        // the subscriber only after the file is saved, and a write exception ends the chain in
        // onError.
        httpClient.createService(MallApi::class.java, listener)
                .downloadFile(url)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map { responseBody -> responseBody.byteStream() }
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .doOnNext(FileWriter<InputStream>(saveDir, fileName))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    interface DownloadCallback {
        fun onResult(success: Boolean, downloadedFile: File?)
    }

    class DownloadSubscriber : io.reactivex.subscribers.DisposableSubscriber<InputStream> {
        private var callback: DownloadCallback?
        private var saveDir: String
        private var fileName: String

        constructor(callback: DownloadCallback?, saveDir: String, fileName: String) {
            this.callback = callback
            this.saveDir = saveDir
            this.fileName = fileName
        }

        /**
         * Nothing is done per item because FileWriter has already used up the stream upstream.
         */
        override fun onNext(`is`: InputStream) {

        }

        /**
         * Called for request failures and for exceptions that FileWriter rethrows; the callback
         * then gets false with no file.
         */
        override fun onError(t: Throwable) {
            LogUtil.debug("接收到异常：" + t.message)
            LogUtil.error(t)
            if (callback != null) {
                callback!!.onResult(false, null)
            }
        }

        /**
         * The result File is rebuilt from the same saveDir and fileName that FileWriter wrote to.
         */
        override fun onComplete() {
            LogUtil.debug("文件下载完成，" + File(saveDir, fileName).absolutePath)
            if (callback != null)
                callback!!.onResult(true, File(saveDir, fileName))
        }
    }
}
