/*
 * Takes a new password twice to reset a password. Both fields revalidate on every change to drive
 * canSubmit. submit checks that they match before calling resetMemberPass with account and
 * verifyCode, which the caller must set first. Success fires successEvent, and a failure shows its
 * error message.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.request.ResetPwdRequest
import com.ralvanix.obleto.model.response.MallBaseResponse

class PwdSureViewModel(
    val api: MallApi,
    loginHelper: LoginPresenter
) : BaseBindingViewModel() {
    var verifyCode = ""
    var account = ""

    /**
     * ObservableField.set calls notifyChange when the value changes, so this override reruns
     * validateInput on every edit; confirmPassword works the same way.
     */
    val password: ObservableField<String> = object : ObservableField<String>("") {
        override fun notifyChange() {
            super.notifyChange()
            validateInput()
        }
    }
    val pwdMismatch = ObservableField(false)
    val confirmPassword: ObservableField<String> = object : ObservableField<String>("") {
        override fun notifyChange() {
            super.notifyChange()
            validateInput()
        }
    }
    val canSubmit = ObservableField(false)
    val successEvent = SingleEventLiveData<Void>()

    private fun validateInput() {
        // Both fields need at least six characters, but matching is checked only in submit, so
        // "abcdef" and "abcdeg" enable submitting yet set pwdMismatch.
        val valid = (!password.get().isNullOrEmpty() && password.get()!!.length >= 6) &&
                (!confirmPassword.get().isNullOrEmpty() && confirmPassword.get()!!.length >= 6)
        canSubmit.set(valid)
    }

    fun submit() {
        // Cleared first so an earlier mismatch flag does not stay set once the fields agree.
        pwdMismatch.set(false)
        if (password.get() != confirmPassword.get()) {
            pwdMismatch.set(true)
            return
        }
        subscribe(
            api.resetMemberPass(
                ResetPwdRequest(account, verifyCode, password.get()!!)
            ), object : TokenAwareObserver<MallBaseResponse>() {
                override fun onSuccess(response: MallBaseResponse) {
                    successEvent.clearValue()
                }

                override fun onFailure(e: Throwable, isTokenErr: Boolean) {
                    e.message?.let { showToast(it) }
                }
            }
        )
    }
}
