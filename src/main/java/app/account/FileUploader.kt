package app.account

import app.obleto.nav.MallApi
import base.net.http.ApiFactory
import base.net.http.callback.listener.ApiListener
import com.ralvanix.obleto.model.bean.UploadFileInfo
import com.ralvanix.obleto.model.response.UploadFileResponse
import logging.Logger
import util.MimeTypeUtil
import java.io.File
import k.b0
import k.w
import k.x

/**
 * Builds a multipart upload request for one file and reports the outcome through
 * UploadResultListener.
 */
class FileUploader(private val mOkHttp: ApiFactory) {

    interface UploadResultListener {
        fun onResult(success: Boolean, info: UploadFileInfo?)
    }

    fun upload(
        file: File,
        listener: ApiListener,
        mUploadResultListener: UploadResultListener
    ) {
        var name = file.name
        // Prefixing the current millis keeps repeated uploads of the same file name distinct, e.g.
        // "photo.jpg" at 123 ms becomes "123_photo.jpg"; the extension stays last, so the MIME
        // lookup below still sees it.
        name = "${System.currentTimeMillis()}_$name"
        val multipartBody: x.b = x.b
            .b(
                "file",
                name, b0.create(
                    w.d(MimeTypeUtil.mediaTypeOf(name)), file
                )
            )
        mOkHttp.createService(MallApi::class.java, listener).uploadFile(multipartBody)
            .subscribeOn(h.a.f0.a.b())
            .observeOn(h.a.w.b.a.a())
            .unsubscribeOn(h.a.f0.a.b())
            .subscribe(UploadObserver(mUploadResultListener))
    }

    /**
     * Reports exactly one result per upload, from either onNext or onError.
     */
    class UploadObserver(val listener: UploadResultListener) :
        h.a.d0.a<UploadFileResponse>() {
        /**
         * Nothing is done here; the result has already been sent from onNext or onError.
         */
        override fun onComplete() {

        }

        override fun onNext(response: UploadFileResponse) {
            if (response.isSuccess) {
                listener.onResult(true, response.data)
            } else {
                // A non-success response reports no file info, the same as a failed request.
                listener.onResult(false, null)
            }
        }

        override fun onError(e: Throwable) {
            Logger.error("文件上传失败：${e.message}")
            listener.onResult(false, null)
        }
    }
}
