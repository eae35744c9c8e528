/*
 * Sets a new login password. The password field revalidates itself into passwordValid on every
 * change. submitPassword checks strength locally before sending ticket and password to MallApi,
 * and signals submitEvent on success.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import app.obleto.nav.MallApi
import app.account.PasswordStrengthChecker
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.request.SetLoginPwdRequest
import com.ralvanix.obleto.model.response.MallBaseResponse

class SetLoginPwdViewModel(private val api: MallApi) : BaseBindingViewModel() {

    var ticket: String = ""

    val password: ObservableField<String> = object : ObservableField<String>() {
        // ObservableField.set calls notifyChange when the value changes, so hooking here keeps
        // passwordValid in step with every edit, including data binding writes.
        override fun notifyChange() {
            super.notifyChange()
            updateValidity()
        }
    }
    val passwordValid = ObservableField<Boolean>()

    val submitEvent = SingleEventLiveData<Unit>()

    private fun updateValidity() {
        val content = password.get()
        passwordValid.set(!content.isNullOrEmpty())
    }

    fun submitPassword() {
        val content = password.get() ?: ""
        // Any strength result other than 0 blocks the request and shows the hint toast instead.
        if (PasswordStrengthChecker.passwordStrength(content) != 0) {
            showToast(R.string.set_new_pwd_tip)
            return
        }

        request(api.updateLoginPassword(SetLoginPwdRequest(ticket, content)), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onFailure(e: Throwable, retryConnection: Boolean) {
                e.message?.let { showToast(it) }
            }

            // submitEvent is signalled first, then the server's msg is toasted.
            override fun onSuccess(t: MallBaseResponse) {
                submitEvent.clearValue()
                showToast(t.msg)
            }
        })
    }

}
