/*
 * Drives a reset-password SMS screen: mobile and verifyCode are bound fields whose changes
 * recompute submitEnabled, and requestSmsCode checks the number and asks the API for a code. On
 * success it starts a 60-second countdown, and every countdown value is mirrored into
 * countdownEvent. loginBySms then sends the number, code and agreement flag to be checked, and
 * onCleared cancels the timer.
 */
package com.ralvanix.obleto.vm

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import app.obleto.nav.MallApi
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import app.util.PriceFormatter
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.request.LoginBySmsRequest
import com.ralvanix.obleto.model.request.LoginSmsRequest
import com.ralvanix.obleto.model.response.MallBaseResponse

class ForgetPwdViewModel(private val api: MallApi) : BaseBindingViewModel() {
   val agreeChecked = ObservableField<Boolean>(true)
   val mobile = object : ObservableField<String>() {
      // ObservableField calls notifyChange only when set receives a different value, so
      // submitEnabled is recomputed on each real edit, including edits that come from two-way
      // binding.
      override fun notifyChange() {
         super.notifyChange()
         updateSubmitEnabled()
      }
   }
   val verifyCode = object : ObservableField<String>() {
      override fun notifyChange() {
         super.notifyChange()
         updateSubmitEnabled()
      }
   }

   val countdownEvent = SingleEventLiveData<Int>()
   var countdown = object : ObservableField<Int>(0) {
      // Pushes every value to countdownEvent, even a repeated one, while super.set only notifies
      // binding observers when the value changes.
      override fun set(value: Int?) {
         super.set(value)
         countdownEvent.value = value
      }
   }
   //提交按钮是否启用
   val submitEnabled = ObservableField<Boolean>(false)
   //验证码校验成功事件
   val sendSuccessEvent = SingleEventLiveData<Void>()

   private fun updateSubmitEnabled() {
      val mobileText = mobile.get()
      val codeText = verifyCode.get()
      // Only checks that both fields are non-empty, so a number with an empty code gives false;
      // the number's format is checked only in requestSmsCode.
      submitEnabled.set(!mobileText.isNullOrEmpty() && !codeText.isNullOrEmpty())
   }

   fun requestSmsCode() {
      if (!PriceFormatter.isMobile(mobile.get())) {
         showToast(R.string.mobile_number_error)
         return
      }
      request(api.getSmsByResetPass(LoginSmsRequest(mobile = mobile.get()!!)), object : TokenAwareObserver<MallBaseResponse>() {
         override fun onFailure(e: Throwable, isNetworkError: Boolean) {
            e.message?.run {
               showTextToast(this)
            }
         }

         override fun onSuccess(response: MallBaseResponse) {
            // Shows 60 at once, before the timer's first tick arrives.
            countdown.set(60)
            countdownTimer.start()
         }
      })
   }

   fun loginBySms() {
      // Both fields must be non-null here or the !! throws; nothing in this method checks
      // submitEnabled.
      request(api.checkSmsByResetPass(LoginBySmsRequest.request(mobile.get()!!, verifyCode.get()!!, agreeChecked.get() == true)), object : TokenAwareObserver<MallBaseResponse>() {
         override fun onFailure(e: Throwable, isNetworkError: Boolean) {
            e.message?.run {
               showTextToast(this)
            }
         }

         override fun onSuccess(response: MallBaseResponse) {
            sendSuccessEvent.clearValue()
         }
      })
   }

   override fun onCleared() {
      super.onCleared()
      // Stops the ticks, which would otherwise keep setting countdown after the ViewModel is
      // cleared.
      countdownTimer.cancel()
   }

   private val countdownTimer = object : CountDownTimer(60 * 1000, 1000) {
      override fun onFinish() {
         countdown.set(0)
      }

      override fun onTick(millisUntilFinished: Long) {
         // Integer division truncates, so 59400 ms left gives 59.
         countdown.set((millisUntilFinished / 1000).toInt())
      }

   }
}
