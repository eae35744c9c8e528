/*
 * Coordinates an image picker and upload screen through one-shot events. Selection calls record
 * currentPosition and emit refresh, position or image events. uploadImage sends a file through
 * FileUploader, then emits the resulting URL on urlEvent or toasts a failure.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import base.net.http.callback.listener.ApiListener
import app.obleto.nav.MallApi
import app.account.FileUploader
import app.account.LoginPresenter
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.ImageShow
import com.ralvanix.obleto.model.bean.UploadFileInfo
import java.io.File

class UploadImageViewModel(val api: MallApi, val loginHelper: LoginPresenter, val uploadHelper: FileUploader) : BaseBindingViewModel() {
    /**
     * Stays -1 until a position is chosen.
     */
    var currentPosition = -1
    val refreshEvent = SingleEventLiveData<Void>()
    val urlEvent = SingleEventLiveData<String>()
    val positionEvent = SingleEventLiveData<Int>()
    val imageEvent = SingleEventLiveData<ImageShow>()

    fun setPosition(p: Int) {
        currentPosition = p
        refreshEvent.clearValue()
    }

    /**
     * currentPosition takes index while positionEvent carries position; the two are separate values.
     */
    fun showImagePosition(imageShow: ImageShow, position: Int, index: Int) {
        currentPosition = index
        positionEvent.value = position
    }

    /**
     * Only forwards the item to observers of imageEvent.
     */
    fun postImage(item: ImageShow, index: Int) {
        imageEvent.value = item
    }

    fun uploadImage(file: File) {
        showLoading()
        uploadHelper.upload(file, UploadImageProgressListener(), object : FileUploader.UploadResultListener {
            override fun onResult(result: Boolean, info: UploadFileInfo?) {
                if (result) {
                    hideLoading()
                    // A successful result is assumed to carry info. Both branches hide the loading
                    // indicator before posting anything.
                    urlEvent.value = info!!.url
                } else {
                    hideLoading()
                    showToast("上传失败")
                }
            }


        })
    }

    internal class UploadImageProgressListener() : ApiListener {
        override fun onProgress(bytesCurrent: Long, bytesTotal: Long) {
        }
    }
}
