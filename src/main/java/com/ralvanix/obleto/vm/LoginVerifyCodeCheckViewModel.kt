/*
 * Runs the SMS-code step for three flows, chosen by mode: login (0), changing the mobile number
 * (1) and modifying the password (any other value). Setting mobile immediately requests a code,
 * and the request used depends on mode at that moment, so mode must be set before mobile. A
 * successful send resets countdown to 60 and starts a one-minute timer. Each tick writes
 * countdown, and countdown mirrors every value into countdownEvent. When login, alterMobile or
 * checkVerifyCode fails, resendEnabled is turned back on. In login mode a six-character code
 * starts login() by itself; the other modes call checkVerifyCode or alterMobile explicitly.
 * onCleared cancels the timer.
 */
package com.ralvanix.obleto.vm

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.request.AlterMobileRequest
import com.ralvanix.obleto.model.request.AlterMobileSmsRequest
import com.ralvanix.obleto.model.request.CheckLoginPwdRequest
import com.ralvanix.obleto.model.request.LoginBySmsRequest
import com.ralvanix.obleto.model.request.LoginSmsRequest
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.TokenResponse
import app.livedata.SingleEventLiveData
import app.ui.common.UserSession
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.util.SpHelper as SpUtils

class LoginVerifyCodeCheckViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    /**
     * 0: login, 1: alter mobile, other: modify password
     */
    var mode = 0

    /**
     * 验证码
     */
    val verifyCode = ObservableField<String>()

    /**
     * set is overridden, so every assignment sends a code, even when the value is unchanged.
     * Setting null in modes 0 and 1 makes sendVerifyCode throw.
     */
    val mobile = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            onMobileChanged()
        }
    }
    val resendEnabled = ObservableField<Boolean>(false)

    /**
     * 倒计时
     */
    val countdownEvent = SingleEventLiveData<Int>()
    /**
     * Starts at 60. Every set, including the reset in sendVerifyCode, is also posted to
     * countdownEvent.
     */
    val countdown: ObservableField<Int> = object : ObservableField<Int>(60) {
        override fun set(value: Int?) {
            super.set(value)
            countdownEvent.postValue(value)
        }
    }

    val verifyPassedEvent = SingleEventLiveData<Unit>()
    val alterSuccessEvent = SingleEventLiveData<Void>()
    val loginSuccessEvent = SingleEventLiveData<Void>()

    private val countDownTimer = CountDownHandler()

    /**
     * Runs for 60,000 ms with 1,000 ms ticks. onTick truncates to whole seconds, so 59,400 ms left
     * shows 59. onFinish forces 0.
     */
    private inner class CountDownHandler : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            countdown.set(0)
        }

        override fun onTick(millisUntilFinished: Long) {
            countdown.set((millisUntilFinished / 1000).toInt())
        }
    }

    /**
     * The Editable is ignored; the length is read from verifyCode, which must already hold the new
     * text.
     */
    fun onCodeChanged(s: Editable) {
        if (mode == 0) {
            // Only an exact length of six triggers login. In other modes typing does nothing here.
            if (verifyCode.get()?.length == 6)
                login()
        }
    }

    fun checkVerifyCode() {
        // A null or empty code returns without making a request.
        if (TextUtils.isEmpty(verifyCode.get())) return
        val verifyCode = verifyCode.get()!!
        // This call is used whatever mode is set.
        val observable = api.checkSmsByModifyPass(CheckLoginPwdRequest(verifyCode))
        request(observable, object : TokenAwareObserver<MallBaseResponse>() {
            override fun onFailure(t: Throwable, loading: Boolean) {
                t.message?.let { showToast(it) }
                resendEnabled.set(true)
            }

            override fun onSuccess(it: MallBaseResponse) {
                verifyPassedEvent.clearValue()
            }
        })
    }

    fun sendVerifyCode() {
        // Modes 0 and 1 send to the entered mobile and throw if it is null. Any other mode
        // requests a code with no number.
        val observable = when (mode) {
            0 -> {
                val mobile = mobile.get()!!
                api.getSmsByLogin(LoginSmsRequest(mobile))
            }
            1 -> {
                val mobile = mobile.get()!!
                api.getNewSmsByModifyMobile(AlterMobileSmsRequest(mobile))
            }
            else -> {
                api.getSmsByModifyPass()
            }
        }
        request(observable, object : TokenAwareObserver<MallBaseResponse>() {
            override fun onFailure(t: Throwable, loading: Boolean) {
                t.message?.let { showToast(it) }
            }

            override fun onSuccess(it: MallBaseResponse) {
                // Resend is disabled and the countdown reset to 60 before the timer starts. The
                // server's msg is shown as a toast.
                resendEnabled.set(false)
                countdown.set(60)
                showToast(it.msg)
                countDownTimer.start()
            }
        })
    }

    fun login() {
        // The name is saved before the request, so it stays even if login fails.
        SpUtils.put("_nlx_login_name", mobile.get())
        // Throws if mobile or verifyCode is null.
        val observable = api.loginBySms(LoginBySmsRequest(mobile.get()!!, verifyCode.get()!!))
        request(observable, object : TokenAwareObserver<TokenResponse>() {
            override fun onFailure(t: Throwable, loading: Boolean) {
                resendEnabled.set(true)
                t.message?.let { showToast(it) }
            }

            override fun onSuccess(it: TokenResponse) {
                // token!! throws if the response carries no token.
                loginHelper.loginWithToken(it.token!!, object : UserSession.LoginCallback {
                    override fun onLoginError(t: Throwable?) {
                        super.onLoginError(t)
                        t?.message?.let { showToast(it) }
                    }

                    override fun onLoginSuccess() {
                        super.onLoginSuccess()
                        loginSuccessEvent.clearValue()
                    }
                })
            }
        })
    }

    /**
     * Reached from mobile's set override, so each assignment triggers a send.
     */
    fun onMobileChanged() {
        sendVerifyCode()
    }

    fun alterMobile() {
        // A null or empty code returns without making a request.
        if (TextUtils.isEmpty(verifyCode.get())) return
        val observable = api.modifyMemberMobile(AlterMobileRequest(
                mobile.get()!!, verifyCode.get()!!))
        request(observable, object : TokenAwareObserver<MallBaseResponse>() {
            override fun onFailure(t: Throwable, loading: Boolean) {
                resendEnabled.set(true)
                t.message?.let { showToast(it) }
            }

            override fun onSuccess(it: MallBaseResponse) {
                alterSuccessEvent.clearValue()
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops further ticks from setting countdown once the view model is gone.
        countDownTimer.cancel()
    }

}
