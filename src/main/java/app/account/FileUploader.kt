/*
 * Uploads one local file as a multipart form field and reports the outcome through
 * UploadResultListener. upload builds the part and gets a MallApi service from the injected
 * TokenStore, then subscribes an UploadObserver. The request runs on the IO scheduler and results
 * arrive on the Android main thread. UploadObserver turns each response into a success flag and
 * optional UploadFileInfo.
 */
package app.account

import app.obleto.nav.MallApi
import com.ralvanix.core.network.http.TokenStore
import base.net.http.callback.listener.ApiListener
import com.ralvanix.obleto.model.bean.UploadFileInfo
import com.ralvanix.obleto.model.response.UploadFileResponse
import app.util.Logger
import app.mall.util.MimeTypes
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FileUploader(private val mOkHttp: TokenStore) {

    /**
     * info carries response.data when the response reports success and is null on any failure.
     */
    interface UploadResultListener {
        fun onResult(success: Boolean, info: UploadFileInfo?)
    }

    fun upload(
        file: File,
        listener: ApiListener,
        mUploadResultListener: UploadResultListener
    ) {
        var name = file.name
        // The current epoch milliseconds are prefixed to the file name, so photo.jpg becomes
        // something like 123_photo.jpg; this prefixed name is also the one passed to the MIME type
        // lookup.
        name = "${System.currentTimeMillis()}_$name"
        val multipartBody: MultipartBody.Part = MultipartBody.Part
            .createFormData(
                "file",
                name, RequestBody.create(
                    MediaType.parse(MimeTypes.typeOf(name)), file
                )
            )
        mOkHttp.createService(MallApi::class.java, listener).uploadFile(multipartBody)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(UploadObserver(mUploadResultListener))
    }

    class UploadObserver(val listener: UploadResultListener) :
        io.reactivex.subscribers.DisposableSubscriber<UploadFileResponse>() {
        override fun onComplete() {

        }

        /**
         * Success comes from the response's own isSuccess flag, so a completed call can still
         * report false with null info.
         */
        override fun onNext(response: UploadFileResponse) {
            if (response.isSuccess) {
                listener.onResult(true, response.data)
            } else {
                listener.onResult(false, null)
            }
        }

        /**
         * Any stream error ends here: its message is logged and the listener gets false.
         */
        override fun onError(e: Throwable) {
            Logger.error("文件上传失败：${e.message}")
            listener.onResult(false, null)
        }
    }
}
