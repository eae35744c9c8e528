/*
 * Backs a chat screen with a bound input field and image sending. uploadImage hands a file to the
 * FileUploader while loading is shown, hides loading when the result arrives, and then either
 * toasts a failure or emits the uploaded file info through uploadResult.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import app.livedata.SingleEventLiveData
import base.net.http.callback.listener.ApiListener
import app.obleto.nav.MallApi
import app.account.FileUploader
import app.account.LoginPresenter
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.UploadFileInfo
import java.io.File

class ChatViewModel(
    api: MallApi,
    loginHelper: LoginPresenter,
    uploadHelper: FileUploader
) : BaseBindingViewModel() {
    private val api = api
    val loginHelper = loginHelper
    val inputText = ObservableField<String>()
    private val uploadHelper = uploadHelper
    val uploadResult = SingleEventLiveData<UploadFileInfo>()

    fun uploadImage(file: File) {
        showLoading()
        uploadHelper.upload(file,
            UploadProgressListener(),
            object : FileUploader.UploadResultListener {
                override fun onResult(success: Boolean, info: UploadFileInfo?) {
                    hideLoading()
                    if (!success) showToast(R.string.chat_send_image_failure)
                    else
                        uploadResult.value = info
                }

            })
    }

    // Upload progress is not shown
    class UploadProgressListener : ApiListener {
        override fun onProgress(current: Long, total: Long) {
        }
    }
}
