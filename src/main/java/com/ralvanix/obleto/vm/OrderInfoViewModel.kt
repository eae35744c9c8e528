/*
 * Drives an order detail screen by sending MallApi requests. Each action first passes through the
 * login presenter's logged-in gate, may ask for confirmation, and shows loading while one request
 * runs. On either outcome it restores the content and reports through one-shot live data or a
 * toast. orderId must be set before any action, because each request reads it when the request is
 * built. Loaded details can be handed to startCountdown, which keeps at most one Countdown in
 * countDownTimer and reloads the order when it expires; onCleared cancels that timer.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.Countdown
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.model.request.BuyAgainRequest
import com.ralvanix.obleto.model.request.CancelOrderRequest
import com.ralvanix.obleto.model.request.ConfimDeliveryRequest
import com.ralvanix.obleto.model.request.UpdateExtendTimeRequest
import com.ralvanix.obleto.model.response.ExtendTimeResponse
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.OrderInfoResponse

class OrderInfoViewModel (
    private val api: MallApi,
    val loginHelper: LoginPresenter,
) : BaseBindingViewModel() {

    val orderInfoLiveData = SingleEventLiveData<OrderInfo>()
    val cancelSuccess = SingleEventLiveData<Unit>()
    val buyAgainSuccess = SingleEventLiveData<Long>()
    val confirmReceiptSuccess = SingleEventLiveData<Unit>()
    val countdownLiveData = SingleEventLiveData<Long>()
    val overtimeFlagLiveData = SingleEventLiveData<Boolean>()
    val extendTimeSuccess = SingleEventLiveData<Unit>()
    /**
     * Holds only the latest timer: startCountdown cancels the previous one before it creates
     * another, and onCleared cancels the last one.
     */
    private var countDownTimer: Countdown? = null
    /**
     * Zero counts as unset for loadOrderInfo, which skips the request unless orderId is positive;
     * the other actions send whatever value is here.
     */
    var orderId: Long = 0

    fun cancelOrder() {
        // The user id in the request comes from the logged-in user handed to this block, not from
        // stored state.
        loginHelper.runWhenLoggedIn { userInfo ->
            showConfirmDialog(R.string.sure_to_cancel_order, onCommit = {
                showLoading()
                request(
                    api.closeOrder(CancelOrderRequest(orderId, userInfo.userId)),
                    object : TokenAwareObserver<MallBaseResponse>() {
                        override fun onSuccess(response: MallBaseResponse) {
                            showContent()
                            cancelSuccess.clearValue()
                        }
                        override fun onFailure(error: Throwable, showError: Boolean) {
                            showContent()
                            error.message?.let { showToast(it) }
                        }
                    })
            })
        }
    }

    fun buyAgain() {
        loginHelper.runWhenLoggedIn { userInfo ->
            showLoading()
            // No confirmation dialog comes before this request, unlike cancel and confirm receipt.
            request(
                api.buyAgain(BuyAgainRequest(userInfo.userId, orderId)),
                object : TokenAwareObserver<MallBaseResponse>() {
                    override fun onSuccess(response: MallBaseResponse) {
                        showContent()
                        // orderId is read when the callback runs, so the emitted id is whatever
                        // the field holds then.
                        buyAgainSuccess.setValue(orderId)
                    }
                    override fun onFailure(error: Throwable, showError: Boolean) {
                        showContent()
                        error.message?.let { showToast(it) }
                    }
                })
        }
    }

    fun confirmReceipt() {
        loginHelper.runWhenLoggedIn { userInfo ->
            showConfirmDialog(R.string.confirm_receiver_product, confirm = R.string.confirm_receiver, onCommit = {
                showLoading()
                request(
                    api.confirmDelivery(ConfimDeliveryRequest(orderId, userInfo.userId)),
                    object : TokenAwareObserver<MallBaseResponse>() {
                        override fun onSuccess(response: MallBaseResponse) {
                            showContent()
                            confirmReceiptSuccess.clearValue()
                        }
                        override fun onFailure(error: Throwable, showError: Boolean) {
                            showContent()
                            error.message?.let { showToast(it) }
                        }
                    })
            })
        }
    }

    fun extendReceiveTime(orderInfo: OrderInfo) {
        loginHelper.runWhenLoggedIn {
            showLoading()
            // Chains two requests: the first fetches the number of days for the dialog, and the
            // second, sent only on commit, applies the extension.
            request(api.getExtendTime(), object : TokenAwareObserver<ExtendTimeResponse>() {
                override fun onSuccess(response: ExtendTimeResponse) {
                    showContent()
                    // A response without data falls back to 3, so the dialog is built with 3 next
                    // to the expend_days resource.
                    val days = response.data ?: 3
                    // Loading was already cleared above, so dismissing this dialog leaves the
                    // screen in its content state with no request sent.
                    showConfirmDialog(R.string.expend_days, days, onCommit = {
                        showLoading()
                        request(
                            api.updateExtendTime(UpdateExtendTimeRequest(orderId)),
                            object : TokenAwareObserver<MallBaseResponse>() {
                                override fun onSuccess(baseResponse: MallBaseResponse) {
                                    showContent()
                                    // The success toast shows the server's own message text.
                                    showToast(baseResponse.msg)
                                    extendTimeSuccess.clearValue()
                                }
                                override fun onFailure(error: Throwable, showError: Boolean) {
                                    showContent()
                                    error.message?.let { showToast(it) }
                                }
                            })
                    })
                }
                override fun onFailure(error: Throwable, showError: Boolean) {
                    showContent()
                    error.message?.let { showToast(it) }
                }
            })
        }
    }

    fun loadOrderInfo() {
        // Guards against an unset id; a non-positive orderId sends nothing and shows no loading.
        if (orderId > 0) {
            loginHelper.runWhenLoggedIn {
                showLoading()
                request(api.getOrderDetail(id = orderId), object : TokenAwareObserver<OrderInfoResponse>() {
                    override fun onSuccess(response: OrderInfoResponse) {
                        showContent()
                        orderInfoLiveData.setValue(response.data)
                    }
                    override fun onFailure(error: Throwable, showError: Boolean) {
                        showContent()
                        error.message?.let { showToast(it) }
                    }
                })
            }
        }
    }

    fun startCountdown(info: OrderInfo?) {
        // Cancelling first means repeated calls, such as one after each reload, never leave two
        // timers posting into the same live data.
        countDownTimer?.cancel()
        // A null info only cancels the running timer and starts nothing.
        info?.let {
            when (it.status) {
                // status 3: count down from waitGoodsOvertime
                OrderInfo.STATUS_DSH -> {
                    // A non-positive overtime starts no timer, so countdownLiveData keeps whatever
                    // it last held.
                    if (it.waitGoodsOvertime > 0) {
                        // On finish the order is reloaded only when expired is true, while
                        // overtimeFlagLiveData receives the flag in both cases.
                        val timer = Countdown(
                            onTick = { sec -> countdownLiveData.setValue(sec) },
                            onFinish = { expired ->
                                if (expired) loadOrderInfo()
                                overtimeFlagLiveData.setValue(expired)
                            },
                        )
                        // waitGoodsOvertime is passed unscaled, whereas normalOrderOvertime below
                        // is multiplied by 60; for example, 30 becomes 1800.
                        timer.start(it.waitGoodsOvertime)
                        countDownTimer = timer
                    }
                }
                // status 12: count down from normalOrderOvertime
                OrderInfo.STATUS_DFK -> {
                    if (it.normalOrderOvertime > 0) {
                        val timer = Countdown(
                            onTick = { sec -> countdownLiveData.setValue(sec) },
                            onFinish = { expired ->
                                if (expired) loadOrderInfo()
                                overtimeFlagLiveData.setValue(expired)
                            },
                        )
                        // normalOrderOvertime is in minutes, as on the pay screen.
                        timer.start(it.normalOrderOvertime * 60L)
                        countDownTimer = timer
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops ticks and finish callbacks, which would otherwise keep posting to live data and
        // could call loadOrderInfo after the view model is cleared.
        countDownTimer?.cancel()
    }
}
