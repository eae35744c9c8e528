/*
 * Drives a phone-and-password sign-in form bound through data binding. Each change to phone or pwd
 * recomputes submitEnabled, so the submit state follows both fields. login() sends the two values
 * to api.loginByPassword and hands the returned token to loginHelper.loginWithToken. A 40101
 * failure opens a dialog that offers registration; any other failure shows the exception message
 * as a toast.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.request.LoginByPwdRequest
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.TokenResponse
import app.livedata.SingleEventLiveData
import com.ralvanix.core.network.http.ApiFactory
import app.ui.common.UserSession
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.util.SpHelper as SpUtils

class LoginByPwdViewModel(private val api: MallApi, val client: ApiFactory,
                     val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    /**
     * notifyChange is overridden instead of set, so every change notification re-runs the enable
     * check, including those raised by two-way binding.
     */
    var phone = object : ObservableField<String>() {
        override fun notifyChange() {
            super.notifyChange()
            updateSubmitEnabled()
        }
    }

    var pwd = object : ObservableField<String>() {
        override fun notifyChange() {
            super.notifyChange()
            updateSubmitEnabled()
        }
    }

    var submitEnabled: ObservableField<Boolean> = ObservableField(false)

    /**
     * Enabled only when both fields are non-null and non-empty. For example, phone "1" with pwd ""
     * gives false.
     */
    private fun updateSubmitEnabled() {
        val ph = phone.get()
        val pw = pwd.get()
        submitEnabled.set( !(ph.isNullOrEmpty() || pw.isNullOrEmpty() ))
    }

    private val extraEvent = SingleEventLiveData<Any>()
    val loginSuccessEvent = SingleEventLiveData<Void>()
    val goRegisterEvent = SingleEventLiveData<Unit>()

    fun login() {
        // The name is saved before the request, so it is kept even if login fails.
        SpUtils.put("_nlx_login_name", phone.get())
        // Throws NullPointerException if either field was never set.
        val ph = phone.get()!!
        val pw = pwd.get()!!
        val observable = api.loginByPassword(LoginByPwdRequest(ph, pw))
        request(observable, object : TokenAwareObserver<TokenResponse>() {
            override fun onFailure(t: Throwable, loading: Boolean) {
                // Only a MallResponseException carrying code 40101 gets the mobile_is_not_register
                // dialog. The return stops the generic toast from showing as well.
                if (t is MallBaseResponse.MallResponseException && t.code == 40101) {
                    showConfirmDialog(R.string.mobile_is_not_register, cancel = R.string.known,
                            onCancel = null, confirm = R.string.go_register) {
                        goRegisterEvent.clearValue()
                    }
                    return
                }
                t.message?.let { showToast(it) }
            }

            override fun onSuccess(it: TokenResponse) {
                // token!! throws if the response has no token.
                loginHelper.loginWithToken(it.token!!, object : UserSession.LoginCallback {
                    override fun onLoginError(t: Throwable?) {
                        super.onLoginError(t)
                        t?.message?.let { showToast(it) }
                    }

                    override fun onLoginSuccess() {
                        super.onLoginSuccess()
                        // Name and password are stored only after the session login succeeds. A
                        // null field is stored as an empty string.
                        SpUtils.put("_nlx_login_name", phone.get() ?: "")
                        SpUtils.put("_nlx_login_pwd", pwd.get() ?: "")
                        loginSuccessEvent.clearValue()
                    }
                })
            }
        })
    }
}
