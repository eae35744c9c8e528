/*
 * Drives a checkout screen: createOrder or applyOrderInfo loads an order, copies its amount, pay
 * serial and order serial list into private state, and restarts a payment countdown sized from the
 * order's overtime. requestPayment and requestWxPay then send that stored state to the backend, so
 * they depend on an order having been applied first. queryPayResult and checkWxPayResult report
 * the outcome through paySuccess. The network calls publish their data through single-event
 * LiveData and use the base class's loading and toast helpers. The countdown is replaced on each
 * restart and cancelled in onCleared.
 */
package com.ralvanix.obleto.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.CreateOrderAddress
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import com.ralvanix.obleto.model.bean.PayOneRequest
import com.ralvanix.obleto.model.bean.PayRequest
import com.ralvanix.obleto.model.bean.WxPayInfo
import com.ralvanix.obleto.model.request.PayResultRequest
import com.ralvanix.obleto.model.request.RechargeRequest
import com.ralvanix.obleto.model.request.WxPayRequest
import com.ralvanix.obleto.model.response.CreateOrder2Response
import com.ralvanix.obleto.model.response.PayResultResponse
import com.ralvanix.obleto.model.response.RechargeReponse
import com.ralvanix.obleto.model.response.StringResponse
import com.ralvanix.obleto.model.response.WxPayResponse
import com.ralvanix.obleto.model.response.WxPayResultResponse

import app.account.Countdown
import app.account.LoginPresenter
import app.account.TokenAwareObserver

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi

import java.math.BigDecimal
import java.util.ArrayList

class PayViewModel(
    private val api: MallApi,
    loginHelper: LoginPresenter,
) : BaseBindingViewModel() {

    /**
     * Set only by applyOrderInfo. It stays null until an order is applied, and requestPayment and
     * requestWxPay send it as it stands.
     */
    private var payAmount: BigDecimal? = null

    /**
     * Copied from the applied order. Other classes can read it, but only applyOrderInfo writes it.
     */
    var paySn: String? = null
        private set

    /**
     * Order serials from the applied order. requestWxPay sends this list together with payAmount.
     */
    private var orderSnList: ArrayList<String>? = null

    var orderInfo: CreateOrderInfo? = null
        private set
    /**
     * The running timer, if any. startCountdown cancels it before replacing it, so only one timer
     * posts ticks at a time.
     */
    private var countdown: Countdown? = null
    /**
     * Holds minutes. startCountdown passes it times 60, so 15 becomes 900.
     */
    private var countdownMinutes: Int = 15

    /**
     * Receives the pay data string from requestPayment, and from recharge when payType is 6.
     */
    val payInfo = SingleEventLiveData<String>()

    val wxPayInfo = SingleEventLiveData<WxPayInfo>()

    /**
     * Gets a value on every countdown tick with the seconds left.
     */
    val remainingSeconds = SingleEventLiveData<Long>()

    /**
     * Set to true only when the countdown reports that it has expired.
     */
    val timeout = SingleEventLiveData<Boolean>()

    val closeDialog = SingleEventLiveData<Boolean>()

    val paySuccess = SingleEventLiveData<Boolean>()

    val receiveAddress = SingleEventLiveData<CreateOrderAddress>()

    val orderInfoLive = SingleEventLiveData<CreateOrderInfo>()

    fun requestPayment() {
        showLoading()
        // Sends the stored payAmount and paySn with type 6. If no order has been applied, both
        // fields are null.
        sendRequest(
            api.createYinshiPayment(
                PayRequest(
                    payAmount,
                    paySn,
                    6
                )
            ), object : TokenAwareObserver<StringResponse>() {
                override fun onSuccess(response: StringResponse) {
                    hideLoading()
                    payInfo.setValue(response.data)
                }

                override fun onFailure(e: Throwable, unauthorized: Boolean) {
                    hideLoading()
                    // Unlike the other handlers, this one converts the message with toString(), so
                    // a null message still produces a toast.
                    showToast(e.message.toString())
                }

            }
        )

    }

    fun createOrder(itemId: Long) {
        showLoading()
        sendRequest(
            api.createPayment(
                PayOneRequest(itemId)
            ), object : TokenAwareObserver<CreateOrder2Response>() {
                override fun onSuccess(response: CreateOrder2Response) {
                    hideLoading()
                    // Storing the order also restarts the countdown through setCountdownMinutes.
                    applyOrderInfo(response.data)
                }

                override fun onFailure(e: Throwable, unauthorized: Boolean) {
                    hideLoading()
                    showToast(e.message.toString())
                    // This is the only failure path that calls finish() after the toast.
                    finish()
                }
            }
        )

    }

    /**
     * The price is sent as plain text without trailing zeros: 10.50 becomes "10.5" and 100.00
     * becomes "100", not "1E+2". A null price is sent as null, and payType goes as its decimal
     * string.
     */
    fun recharge(price: BigDecimal?, payType: Int) {
        showLoading()
        sendRequest(
            api.deposit(
                RechargeRequest(
                    price?.stripTrailingZeros()
                        ?.toPlainString(),
                    payType.toString(),
                )
            ), object : TokenAwareObserver<RechargeReponse>() {
                override fun onSuccess(response: RechargeReponse) {
                    hideLoading()
                    // Other pay types get no LiveData result; only hideLoading runs.
                    if (payType == 6)
                        payInfo.setValue(response.getPayInfo())

                }

                override fun onFailure(e: Throwable, unauthorized: Boolean) {
                    hideLoading()
                    e.message?.let { showToast(it) }
                }
            })
    }

    fun queryPayResult(paySn: String?) {
        showLoading()
        sendRequest(
            api.getPayResult(
                PayResultRequest(paySn, paySn)
            ),
            object : TokenAwareObserver<PayResultResponse>() {
                // Observers get the address, the success flag and the order info in that order. A
                // null level anywhere in the response makes each value null.
                override fun onSuccess(response: PayResultResponse) {
                    receiveAddress.setValue(response.data?.data?.receiveAddressVO)
                    paySuccess.setValue(response.data?.isSuccess)
                    orderInfoLive.setValue(response.data?.data)
                    hideLoading()
                }

                override fun onFailure(e: Throwable, unauthorized: Boolean) {
                    hideLoading()
                    e.message?.let { showToast(it) }
                    // Posting false on failure means observers of paySuccess also hear about
                    // failed queries.
                    paySuccess.setValue(false)
                }
            }
        )
    }

    fun startCountdown() {
        // Cancelling first keeps an old timer from posting ticks or a timeout alongside the new
        // one.
        countdown?.cancel()
        countdown = Countdown(
            { seconds -> remainingSeconds.postValue(seconds) },
            { expired ->
                if (expired) timeout.postValue(expired)
            }
        ).apply {
            // A zero or negative value falls back to 15 minutes, so 0 gives 900 seconds while 30
            // gives 1800.
            val minutes = if (countdownMinutes <= 0) 15 else countdownMinutes
            start(minutes * 60L)
        }
    }

    /**
     * Changing the minutes always restarts the timer from the full span.
     */
    fun setCountdownMinutes(minutes: Int) {
        countdownMinutes = minutes
        startCountdown()
    }

    /**
     * A null order clears the stored payAmount, paySn and orderSnList, and restarts the timer at
     * 15 minutes.
     */
    fun applyOrderInfo(order: CreateOrderInfo?) {
        orderInfo = order
        payAmount = order?.payAmount
        paySn = order?.paySn
        orderSnList = order?.orderSnList
        // An order with overtime 0 reaches startCountdown, which also substitutes 15.
        setCountdownMinutes(order?.normalOrderOvertime ?: 15)
    }

    fun createOrderById(id: Long?) {
        // A null id is ignored, with no loading state and no toast.
        id?.let { createOrder(it) }
    }

    fun requestWxPay() {
        showLoading()
        // Sends the stored order serials and amount. The response's WeChat pay data goes to
        // wxPayInfo.
        sendRequest(
            api.getWxPayInfo(
                WxPayRequest(
                    orderSnList,
                    payAmount
                )
            ),
            object : TokenAwareObserver<WxPayResponse>() {
                override fun onSuccess(response: WxPayResponse) {
                    hideLoading()
                    wxPayInfo.setValue(response.data)
                }

                override fun onFailure(e: Throwable, unauthorized: Boolean) {
                    hideLoading()
                    e.message?.let { showToast(it) }
                }
            }
        )
    }

    // paySn 为空时直接视为支付失败
    fun checkWxPayResult(paySn: String?) {
        if (paySn == null) {
            paySuccess.setValue(false)
            return
        }
        showLoading()
        sendRequest(
            api.queryWxPayResult(paySn),
            object : TokenAwareObserver<WxPayResultResponse>() {
                override fun onSuccess(response: WxPayResultResponse) {
                    hideLoading()
                    // The success flag comes only from response.isPaySuccess(), and a request
                    // failure posts false.
                    paySuccess.setValue(response.isPaySuccess())
                }

                override fun onFailure(throwable: Throwable, unauthorized: Boolean) {
                    hideLoading()
                    throwable.message?.let { showToast(it) }
                    paySuccess.setValue(false)
                }
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any running countdown so its callbacks no longer post after the ViewModel is
        // cleared.
        countdown?.cancel()
    }

}
