/*
 * Loads the orders that share one payment serial number and deletes single orders. loadPayOrders
 * shows loading, then calls clearValue on refundFailedLive on both success and failure. On failure
 * it shows an error whose retry calls loadPayOrders again with the same paySn. deleteOrder puts
 * the confirmation dialog behind runWhenLoggedIn and calls clearValue on deleteSuccessLive when
 * the delete succeeds.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.model.request.PaySnRequest
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.PayOrderListResponse

class PayOrderListViewModel(
    private val api: MallApi,
    private val loginHelper: LoginPresenter
): BaseBindingViewModel() {

    val orderListLive = SingleEventLiveData<ArrayList<OrderInfo>>()
    val refundFailedLive = SingleEventLiveData<Unit>()
    val deleteSuccessLive = SingleEventLiveData<Unit>()

    /**
     * 删除订单
     */
    fun deleteOrder(mOrderInfo: OrderInfo) {
        // The dialog is reached only through runWhenLoggedIn, and the request is sent only after
        // the user confirms. Only the order's oid is passed to the API.
        loginHelper.runWhenLoggedIn {
            showConfirmDialog(R.string.delete_order) {
                showLoading()
                execute(api.deleteOrder(mOrderInfo.oid), object : TokenAwareObserver<MallBaseResponse>(){
                    override fun onSuccess(t: MallBaseResponse) {
                        hideLoading()
                        showToast(t.msg)
                        deleteSuccessLive.clearValue()
                    }

                    override fun onFailure(e: Throwable, isLoginRequired: Boolean) {
                        hideLoading()
                        e.message?.let {
                            showToast(it)
                        }
                    }
                })
            }
        }
    }

    /**
     * Unlike deleteOrder, this load has no login step.
     */
    fun loadPayOrders(paySn: String) {
        showLoading()
        execute(api.listPayOrdersByPaySn(PaySnRequest(paySn)), object : TokenAwareObserver<PayOrderListResponse>() {
            override fun onSuccess(t: PayOrderListResponse) {
                hideLoading()
                refundFailedLive.clearValue()
                orderListLive.value = t.payOrders()
            }

            override fun onFailure(e: Throwable, isLoginRequired: Boolean) {
                refundFailedLive.clearValue()
                hideLoading()
                // When login is required, the error is shown without the exception's message.
                // Otherwise the message and throwable are passed on. Both branches retry with the
                // same paySn.
                if (isLoginRequired) {
                    showError {
                        loadPayOrders(paySn)
                    }
                } else {
                    showError(e.message, throwable = e) {
                        loadPayOrders(paySn)
                    }
                }
            }
        })
    }

}
