/*
 * Sends the nickname held in the observable field to the server and, on success, posts the value
 * that was sent through saveResult.
 */
package com.ralvanix.obleto.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.request.UpdateNicknameRequest
import com.ralvanix.obleto.model.response.MallBaseResponse

class NicknameViewModel(private val api: MallApi) : BaseBindingViewModel() {
    val nickname = ObservableField<String>()
    val saveResult = SingleEventLiveData<String>()

    fun saveNickname() {
        // Null or empty input returns without a request or a toast. This isEmpty check also rules
        // out null for the !! below.
        if (TextUtils.isEmpty(nickname.get()))
            return
        val requested = nickname.get()!!
        subscribe(
            api.updateNickname(UpdateNicknameRequest(requested)),
            object : TokenAwareObserver<MallBaseResponse>() {
                // A failure only shows a toast when a message exists. saveResult is not emitted,
                // so its observers see nothing.
                override fun onFailure(e: Throwable, logout: Boolean) {
                    e.message?.let { showToast(it) }
                }

                override fun onSuccess(response: MallBaseResponse) {
                    // The nickname captured when the request was made is what gets sent, so
                    // edits made while the request was pending do not change it.
                    saveResult.postValue(requested)
                }
            }
        )
    }
}
