/*
 * Backs a withdrawal-application screen. Bound fields collect the amount, SMS code, bank details
 * and three uploaded card images. submitWithdraw checks them in a fixed order, toasts the first
 * problem it finds and stops, or otherwise posts one TxApplyRequest through the API.
 * requestSmsCode asks the server for a code and, on success, starts a 60-second timer. The timer's
 * ticks write the remaining seconds into countdown and keep sendEnabled false until it finishes.
 * uploadImage fills one of the three card slots by position, and submitWithdraw requires all
 * three. The timer holds this model, so onCleared cancels it.
 */
package com.ralvanix.obleto.vm

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import app.livedata.SingleEventLiveData
import base.net.http.callback.listener.ApiListener
import app.obleto.nav.MallApi
import app.account.FileUploader
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.UploadFileInfo
import com.ralvanix.obleto.model.request.TxApplyRequest
import com.ralvanix.obleto.model.response.MallBaseResponse
import java.io.File
import java.math.BigDecimal

/**
 * 申请提现
 * */
class TxViewModel(val api: MallApi, val loginHelper: LoginPresenter, val uploadHelper: FileUploader) : BaseBindingViewModel() {
    /**
     * Set only by uploadImage after a successful upload (positions 1, 2 and 3). submitWithdraw
     * sends their url values and refuses to submit while any of them is null.
     */
    var cardFront: UploadFileInfo? = null
    var cardBack: UploadFileInfo? = null
    var cardHandheld: UploadFileInfo? = null
    val amountInput = ObservableField<String>()
    val balance = ObservableField<BigDecimal>()
    val usable = ObservableField<BigDecimal>()
    val smsCode = ObservableField<String>()
    /**
     * Seconds left before another code may be requested. It starts at 60 and is reset to 60 before
     * each timer run.
     */
    val countdown = ObservableField(60)
    val bankName = ObservableField<String>()
    val subBankName = ObservableField<String>()
    val bankCardNo = ObservableField<String>()
    val accountName = ObservableField<String>()
    val bankPhone = ObservableField<String>()
    val submitEvent = SingleEventLiveData<Unit>()
    val sendEnabled = ObservableField(true)
    /**
     * Runs 60 seconds with one-second ticks and keeps a reference to this model, so it must be
     * cancelled in onCleared.
     */
    private val countDownTimer = TxCountDownTimer(60 * 1000, 1000, this)
    /**
     * Carries the position passed to uploadImage (1, 2 or 3, or any other value) after a
     * successful upload.
     */
    val imageUploadedEvent = SingleEventLiveData<Int>()

    /**
     * Returns null for missing or blank input and for text BigDecimal cannot parse, such as "1,5"
     * or "abc". The untrimmed text is parsed, so " 12" also yields null. "12.50" gives 12.50 with
     * its scale kept.
     */
    fun parseAmount(): BigDecimal? {
        val amount = amountInput.get()
        return if (amount != null) {
            if (amount.trim().isNotEmpty()) {
                //校验是否是小数
                try {
                    BigDecimal(amount)
                } catch (ignore: Exception) {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops onTick and onFinish from writing into the fields of a cleared model.
        countDownTimer.cancel()
    }

    fun requestSmsCode() {
        showLoading()
        request(api.getNewSmsInWithdrawalApply(), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(response: MallBaseResponse) {
                hideLoading()
                countdown.set(60)
                showToast(response.msg)
                // countdown is set to 60 before starting, so the UI shows the full wait before the
                // first tick arrives.
                countDownTimer.start()
            }

            override fun onFailure(error: Throwable, flag: Boolean) {
                hideLoading()
                val msg = error.message
                if (msg != null)
                    showToast(msg)
            }

        })
    }

    /**
     * Checks run in this order: amount, decimal places, SMS code, balance, bank fields, then card
     * images. Only the first failure is toasted.
     */
    fun submitWithdraw() {
        val amount = parseAmount()
        if (amount == null) {
            showToastRes(R.string.tx_amount_tip)
            return
        } else {
            val str = amountInput.get()
            var legal = true
            //小数位不能超过两位
            if (str != null) {
                // Example: "12.345" has its dot at index 2, which leaves "345" of length 3, so it
                // is rejected. "12.34" passes.
                val index = str.indexOf(".")
                if (index > 0) {
                    val r = str.substring(index + 1)
                    legal = r.length <= 2
                }
            }
            if (legal) {
            } else {
                showToastRes(R.string.tx_digit)
                return
            }
        }
        val code = smsCode.get()
        if (code.isNullOrEmpty()) {
            showToastRes(R.string.tx_code_tip)
            return
        }
        // If no balance has been loaded yet, the method returns without any message.
        if (balance.get() == null)
            return
        // Uses compareTo, so scale is ignored: an amount of 10.50 against a balance of 10.5 is not
        // greater and passes.
        if (parseAmount()!! > balance.get()) {
            showToastRes(R.string.tx_not_enough)
            return
        }
        if (bankName.get().isNullOrEmpty()) {
            showToastRes(R.string.tx_bank_hint)
            return
        }
        if (subBankName.get().isNullOrEmpty()) {
            showToastRes(R.string.tx_sub_bank_hint)
            return
        }
        if (bankCardNo.get().isNullOrEmpty()) {
            showToastRes(R.string.tx_bank_no_hint)
            return
        }
        if (accountName.get().isNullOrEmpty()) {
            showToastRes(R.string.tx_bank_name_hint)
            return
        }
        if (bankPhone.get().isNullOrEmpty()) {
            showToastRes(R.string.tx_bank_phone_hint)
            return
        }
        if (cardFront == null) {
            showToastRes(R.string.tx_card_front)
            return
        }
        if (cardBack == null) {
            showToastRes(R.string.tx_card_back)
            return
        }
        if (cardHandheld == null) {
            showToastRes(R.string.tx_card)
            return
        }
        showLoading()
        // Field order follows TxApplyRequest's constructor. The amount is parsed again from the
        // same input, which was already checked to be non-null.
        request(api.applyWithdrawal(TxApplyRequest(
                accountName.get(),
                parseAmount(),
                bankName.get(),
                cardHandheld?.url,
                bankCardNo.get(),
                cardFront?.url,
                cardBack?.url,
                bankPhone.get(),
                subBankName.get(),
                code
        )
        ), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(response: MallBaseResponse) {
                hideLoading()
                submitEvent.clearValue()
            }

            override fun onFailure(error: Throwable, flag: Boolean) {
                hideLoading()
                val msg = error.message
                if (msg != null)
                    showToast(msg)
            }

        })
    }

    /**
     * Writes the whole balance as plain text without trailing zeros, so 100.00 becomes "100" and
     * 12.50 becomes "12.5". With no balance it writes "0".
     */
    fun fillMaxAmount() {
        amountInput.set(balance.get()?.stripTrailingZeros()?.toPlainString()
                ?: "0")
    }

    fun uploadImage(file: File, position: Int) {
        showLoading()
        uploadHelper.upload(file, TxUploadProgressListener(), object : FileUploader.UploadResultListener {
            override fun onResult(result: Boolean, info: UploadFileInfo?) {
                hideLoading()
                if (!result) {
                    showToastRes(R.string.chat_send_image_failure)
                } else {
                    // 1 is the card front, 2 the back and 3 the handheld photo. Any other position
                    // stores nothing but still fires imageUploadedEvent.
                    when (position) {
                        1 -> {
                            cardFront = info
                        }
                        2 -> {
                            cardBack = info
                        }
                        3 -> {
                            cardHandheld = info
                        }
                    }
                    imageUploadedEvent.value = position
                }
            }

        })


    }


    /**
     * Upload progress is ignored; only the final result callback is used.
     */
    internal class TxUploadProgressListener() : ApiListener {
        override fun onProgress(bytesCurrent: Long, bytesTotal: Long) {

        }
    }

}

/**
 * Drives the SMS resend countdown by writing directly into the model's countdown and sendEnabled
 * fields.
 */
class TxCountDownTimer(millis: Long, interval: Long, val model: TxViewModel) : CountDownTimer(millis, interval) {
    override fun onFinish() {
        model.countdown.set(0)
        model.sendEnabled.set(true)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59800 ms left shows as 59.
        model.countdown.set((millisUntilFinished / 1000).toInt())
        model.sendEnabled.set(false)
    }

}
