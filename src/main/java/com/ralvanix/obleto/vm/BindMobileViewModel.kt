/*
 * Holds the form state for a mobile number and a verification code, and recomputes the enabled
 * flags whenever a field is set. The overridden set methods on counting, mobile and code are the
 * only triggers, so values must be written through set for the flags to update. startCountdown
 * marks the code as sent and runs a Countdown started with 60, which keeps sending disabled until
 * it finishes.
 */
package com.ralvanix.obleto.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.account.Countdown
import app.account.LoginPresenter
import app.util.PriceFormatter
import com.ralvanix.core.model.vm.BaseBindingViewModel

class BindMobileViewModel(loginHelper: LoginPresenter) : BaseBindingViewModel() {
    val loginHelper = loginHelper
    val counting = object : ObservableField<Boolean>(false) {
        override fun set(value: Boolean?) {
            super.set(value)
            updateSendCodeEnabled()
        }
    }
    val countdownSeconds = ObservableField(0L)

    private var countDownTimer: Countdown? = null
    val codeSent = ObservableField(false)

    val mobile = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            // A new number invalidates any code already sent for the old one.
            codeSent.set(false)
            updateSendCodeEnabled()
            updateSubmitEnabled()
        }
    }
    val sendCodeEnabled = ObservableField(false)
    val code = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            updateSubmitEnabled()
        }
    }
    val submitEnabled = ObservableField<Boolean>(false)

    private fun updateSubmitEnabled() {
        submitEnabled.set(PriceFormatter.isMobile(mobile.get()) && !TextUtils.isEmpty(code.get()))
    }

    private fun updateSendCodeEnabled() {
        sendCodeEnabled.set(PriceFormatter.isMobile(mobile.get()) && counting.get() == false)
    }

    fun startCountdown() {
        // A second call replaces the running timer, so two timers never update the fields at once.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        codeSent.set(true)
        countDownTimer = Countdown({ seconds ->
            counting.set(true)
            countdownSeconds.set(seconds)
        }, {
            counting.set(false)
        }).apply { start(60L) }
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }
}
