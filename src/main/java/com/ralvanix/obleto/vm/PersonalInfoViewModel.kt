/*
 * Handles profile edits. Avatar changes take two steps: FileUploader uploads the file, then the
 * returned URL is sent to the mall API. Gender changes go straight to the API. New values are
 * posted only after the server accepts them, and failures show a toast.
 */
package com.ralvanix.obleto.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.UploadFileInfo
import com.ralvanix.obleto.model.request.UpdateAvatarRequest
import com.ralvanix.obleto.model.request.UpdateGenderRequest
import com.ralvanix.obleto.model.response.MallBaseResponse

import app.account.FileUploader
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi

import java.io.File

class PersonalInfoViewModel(
    private val api: MallApi,
    val loginHelper: LoginPresenter,
    private val uploadHelper: FileUploader,
) : BaseBindingViewModel() {

    val userRefresh = SingleEventLiveData<Unit>()

    val gender = SingleEventLiveData<Int>()

    val avatarUrl = SingleEventLiveData<String>()

    fun refreshUserInfo() {
        // The callback gets a success flag and an optional error. Success clears userRefresh's
        // value, and failure toasts the error's message when there is one.
        loginHelper.logoutFromServer { success, error ->
            if (success) {
                userRefresh.clearValue()
            } else {
                error?.message?.let { showToast(it) }
            }
        }
    }

    fun uploadAvatar(file: File) {
        // Upload progress only goes to UploadProgressListener's log line. The avatar request is
        // sent from inside the result callback, so it never starts before the upload finishes.
        uploadHelper.upload(file, UploadProgressListener(), object : FileUploader.UploadResultListener {
            override fun onResult(success: Boolean, data: UploadFileInfo?) {
                if (success) {
                    sendRequest(
                        api.updateAvatar(UpdateAvatarRequest(data!!.url)),
                        object : TokenAwareObserver<MallBaseResponse>() {
                            override fun onSuccess(t: MallBaseResponse) {
                                // The URL is posted from the upload result, not from the API
                                // response, and only after the update call succeeds.
                                avatarUrl.postValue(data.url)
                            }

                            override fun onFailure(
                                e: Throwable,
                                unauthorized: Boolean
                            ) {
                                e.message?.let { showToast(it) }
                            }
                        })
                } else {
                    // An upload failure shows a fixed string resource and never reaches the API.
                    showToastRes(R.string.image_upload_failure)
                }
            }
        })
    }


    fun updateGender(gender: Int) {
        sendRequest(
            api.updateGender(UpdateGenderRequest(gender)),
            object : TokenAwareObserver<MallBaseResponse>() {
                override fun onSuccess(t: MallBaseResponse) {
                    // The qualified name is needed because the parameter shadows the gender
                    // LiveData. The requested value is echoed back only after success.
                    this@PersonalInfoViewModel.gender.postValue(gender)
                }

                override fun onFailure(e: Throwable, unauthorized: Boolean) {
                    e.message?.let { showToast(it) }
                }
            })
    }


}
