/*
 * Drives refund and after-sales screens by calling MallApi for lists, details and history and for
 * actions that cancel a refund, submit return delivery or confirm receipt. Each call shows
 * loading, subscribes with a TokenAwareObserver, and on success posts a result to one of the
 * SingleEventLiveData fields or reloads the refund detail. Actions that change a refund post
 * RefreshOrderListEvent on EventBus so other order lists can refresh. The after-sales list keeps a
 * page counter that is shared between refreshes and load-more calls.
 */
package com.ralvanix.obleto.vm

import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ExpressInfo
import com.ralvanix.obleto.model.bean.OrderRefundInfo
import com.ralvanix.obleto.model.bean.OrderServiceInfo
import com.ralvanix.obleto.model.bean.OrderServiceSubStatus
import com.ralvanix.obleto.model.bean.RefundDetail
import com.ralvanix.obleto.model.bean.RefundInfo
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.model.event.RefreshOrderListEvent
import com.ralvanix.obleto.model.request.EditExpressRequest
import com.ralvanix.obleto.model.request.OrderServiceInfoRequest
import com.ralvanix.obleto.model.request.OrderServiceListRequest
import com.ralvanix.obleto.model.request.RefundHistoryRequest
import com.ralvanix.obleto.model.request.RefundInfoRequest
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.OrderServiceInfoResponse
import com.ralvanix.obleto.model.response.OrderServiceListResponse
import com.ralvanix.obleto.model.response.RefundHistoryResponse
import com.ralvanix.obleto.model.response.RefundInfoResponse
import org.greenrobot.eventbus.EventBus

class RefundHistoryViewModel constructor(private val api: MallApi, val loginHelper: LoginPresenter) :
    BaseBindingViewModel() {

    /**
     * Page number for the next listAfterSales call. A refresh resets it to 1 and a load-more
     * increments it before sending, so two successful load-mores after a refresh request pages 2
     * and 3.
     */
    private var pageIndex = 1

    val refundList = SingleEventLiveData<ArrayList<RefundInfo>>()

    val refundDetail = SingleEventLiveData<RefundDetail>()
    val actionFinished = SingleEventLiveData<Unit>()
    val listLoadFinished = SingleEventLiveData<Unit>()

    /**
     * Carries the refresh flag with each page so the observer can tell whether to replace the list
     * or append to it.
     */
    val serviceListState = SingleEventLiveData<BaseViewModel.PageResult<RefundDetail>>()
    val orderRefundInfo = SingleEventLiveData<OrderRefundInfo>()

    /**
     * Nothing is sent until the user commits the confirmation dialog. With isReturn set, it shows
     * the server message as a success tip; otherwise it reloads the refund detail so the screen
     * shows the revoked state.
     */
    fun cancelRefund(refundId: Long, isReturn: Boolean = false) {
        showConfirmDialog(cancel = R.string.cancel, confirm = R.string.sure, onCommit = {
            showLoading()
            subscribe(api.revokeOrder(RefundInfoRequest(refundId)),
                object : TokenAwareObserver<MallBaseResponse>() {
                    override fun onFailure(e: Throwable, expired: Boolean) {
                        hideLoading()
                        e.message?.let {
                            showToast(it)
                        }
                    }

                    override fun onSuccess(response: MallBaseResponse) {
                        // The event is posted before the isReturn branch, so order lists get a
                        // refresh request in both cases.
                        EventBus.getDefault().post(RefreshOrderListEvent())
                        hideLoading()
                        if (isReturn) {
                            actionFinished.clearValue()
                            showSuccessTip(response.msg)
                        } else loadRefundInfo(refundId)
                    }
                })
        }, title = R.string.refund_cancel_title, message = R.string.refund_cancel_content)
    }

    /**
     * Submits return delivery details without a confirmation dialog, then follows the same success
     * paths as cancelRefund.
     */
    fun editExpress(refundId: Long, expressInfo: ExpressInfo, isReturn: Boolean = false) {
        showLoading()
        subscribe(api.submitReturnDelivery(EditExpressRequest.editExpress(refundId, expressInfo)),
            object : TokenAwareObserver<MallBaseResponse>() {
                override fun onFailure(e: Throwable, expired: Boolean) {
                    hideLoading()
                    e.message?.let {
                        showToast(it)
                    }
                }

                override fun onSuccess(response: MallBaseResponse) {
                    EventBus.getDefault().post(RefreshOrderListEvent())
                    hideLoading()
                    if (isReturn) {
                        actionFinished.clearValue()
                        showSuccessTip(response.msg)
                    } else loadRefundInfo(refundId)
                }
            })
    }

    /**
     * Sends the order id together with the ids of all products in the info. On success the
     * response data goes to orderRefundInfo, and on failure only a toast is shown.
     */
    fun requestServiceInfo(info: OrderServiceInfo) {
        showLoading()
        subscribe(api.getOrderServiceInfo(OrderServiceInfoRequest(info.orderId,
            info.products.map { it.id })),
            object : TokenAwareObserver<OrderServiceInfoResponse>() {
                override fun onFailure(e: Throwable, expired: Boolean) {
                    hideLoading()
                    e.message?.let {
                        showToast(it)
                    }
                }

                override fun onSuccess(response: OrderServiceInfoResponse) {
                    EventBus.getDefault().post(RefreshOrderListEvent())
                    hideLoading()
                    orderRefundInfo.postValue(response.data)
                }
            })
    }

    /**
     * When no user is logged in it returns before touching pageIndex, so no request, loading
     * indicator or listLoadFinished signal follows.
     */
    fun loadServiceList(isRefresh: Boolean) {
        if (!loginHelper.isLoggedIn()) return
        if (isRefresh) pageIndex = 1 else pageIndex++
        showLoading()
        subscribe(api.listAfterSales(OrderServiceListRequest(pageIndex)),
            object : TokenAwareObserver<OrderServiceListResponse>() {
                override fun onFailure(e: Throwable, expired: Boolean) {
                    listLoadFinished.clearValue()
                    // A failed load-more undoes the increment made before the request. A retry runs loadServiceList
                    // again with the same flag, so after a failed load-more from page 3 the index
                    // drops back to 2 and the retry asks for page 3 again.
                    if (!isRefresh) pageIndex--
                    if (expired) {
                        // When the token has expired the error is shown without the exception
                        // message. Both branches pass a retry that calls loadServiceList again
                        // with the same flag.
                        showError(retry = {
                            loadServiceList(isRefresh)
                        })
                    } else {
                        showError(e.message,
                            throwable = e,
                            retry = { loadServiceList(isRefresh) })
                    }
                }

                override fun onSuccess(response: OrderServiceListResponse) {
                    hideLoading()
                    listLoadFinished.clearValue()
                    // Only a successful load emits a PageResult, which holds the refresh flag, the
                    // orders from the response and whether more pages exist.
                    serviceListState.setValue(BaseViewModel.PageResult(isRefresh, response.orders(), response.hasMore()))
                }
            })
    }

    /**
     * Loads the history entries for one refund. A failure shows the message and closes the screen
     * through finish().
     */
    fun loadRefundHistory(refundId: Long) {
        showLoading()
        subscribe(api.getRefundHistory(RefundHistoryRequest(refundId)),
            object : TokenAwareObserver<RefundHistoryResponse>() {
                override fun onFailure(e: Throwable, expired: Boolean) {
                    hideLoading()
                    e.message?.let {
                        showToast(it)
                    }
                    finish()
                }

                override fun onSuccess(response: RefundHistoryResponse) {
                    hideLoading()
                    response.data?.let {
                        for (info in it) {
                            // Only entries whose status matches one of these eight
                            // OrderServiceSubStatus codes get the store fields overwritten.
                            // Entries with any other status keep the store name and logo from the
                            // server.
                            if (info.status == OrderServiceSubStatus.TK_DSJSH.code ||
                                info.status == OrderServiceSubStatus.TK_MJYCXJTKSQ.code ||
                                info.status == OrderServiceSubStatus.THTK_DSJSH.code ||
                                info.status == OrderServiceSubStatus.THTK_DSJQRSH.code ||
                                info.status == OrderServiceSubStatus.THTK_MJYCXTKTHSQ.code ||
                                info.status == OrderServiceSubStatus.HH_DSJSH.code ||
                                info.status == OrderServiceSubStatus.HH_DSJQRSH.code ||
                                info.status == OrderServiceSubStatus.HH_MJYCXHHSQ.code
                            ) {
                                // The logged-in user's nickname and icon replace the store name
                                // and logo. Each falls back to an empty string when userInfo is
                                // not a UserInfo or when the field is null.
                                info.storeName = (loginHelper.userInfo as? UserInfo)?.nickname
                                    ?: ""
                                info.storeLogo = (loginHelper.userInfo as? UserInfo)?.icon
                                    ?: ""
                            }
                        }
                    }
                    // response.data is posted even when it is null, because the null check above
                    // only guards the loop.
                    refundList.postValue(response.data)
                }
            })
    }

    /**
     * Shared by the other actions to refresh the detail after they succeed. A failure calls
     * finish(), which leaves the detail screen.
     */
    fun loadRefundInfo(refundId: Long) {
        showLoading()
        subscribe(api.getAftersaleDetail(RefundInfoRequest(refundId)),
            object : TokenAwareObserver<RefundInfoResponse>() {
                override fun onFailure(e: Throwable, expired: Boolean) {
                    hideLoading()
                    e.message?.let {
                        showToast(it)
                    }
                    finish()
                }

                override fun onSuccess(response: RefundInfoResponse) {
                    hideLoading()
                    refundDetail.postValue(response.data)
                }
            })
    }

    /**
     * 确认收货
     */
    fun confirmReceipt(refundId: Long, isReturn: Boolean = false) {
        // Sends confirmRefundReceipt only after the user confirms the tip dialog. With isReturn
        // set it shows a fixed success string instead of the server message; otherwise it reloads
        // the detail.
        showTipDialog(cancel = R.string.cancel, confirm = R.string.sure, confirmAction = {
            showLoading()
            subscribe(api.confirmRefundReceipt(RefundInfoRequest(refundId)),
                object : TokenAwareObserver<MallBaseResponse>() {
                    override fun onFailure(e: Throwable, expired: Boolean) {
                        hideLoading()
                        e.message?.let {
                            showToast(it)
                        }
                        // Unlike cancelRefund and editExpress, a failed confirmation also finishes
                        // the screen.
                        finish()
                    }

                    override fun onSuccess(response: MallBaseResponse) {
                        hideLoading()
                        EventBus.getDefault().post(RefreshOrderListEvent())
                        if (isReturn) {
                            actionFinished.clearValue()
                            showToast(R.string.sure_order_success)
                        } else
                            loadRefundInfo(refundId)
                    }
                })
        }, message = R.string.sure_order_tip)
    }
}
