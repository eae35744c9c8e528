/*
 * Loads the user's orders one page at a time, filtered by orderStatus, and lets the user delete an
 * order. loadOrders tracks the page number, resetting it to 1 on refresh and advancing it
 * otherwise. Each page is emitted as a PageResult whose refresh flag tells the observer whether to
 * replace or append. A successful delete reloads from the first page.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.OrderListResponse

class OrderListViewModel(
    private val api: MallApi,
    private val loginHelper: LoginPresenter,
) : BaseBindingViewModel() {

    val ordersLiveData = SingleEventLiveData<BaseViewModel.PageResult<OrderInfo>>()
    val deleteSuccess = SingleEventLiveData<Unit>()
    /**
     * Sent as the status filter with every page request, so a change takes effect on the next
     * loadOrders call.
     */
    var orderStatus: Int = 0
    /**
     * The number of the most recently requested page.
     */
    private var page: Int = 1

    fun deleteOrder(mOrderInfo: OrderInfo) {
        loginHelper.runWhenLoggedIn {
            showConfirmDialog(R.string.delete_order, onCommit = {
                showLoading()
                request(
                    api.deleteOrder(id = mOrderInfo.oid),
                    object : TokenAwareObserver<MallBaseResponse>() {
                        override fun onSuccess(t: MallBaseResponse) {
                            showToast(t.msg)
                            // The list is reloaded from page 1 rather than edited locally, and
                            // that reload's success path calls showContent, which this branch does
                            // not call itself.
                            loadOrders(true)
                        }
                        override fun onFailure(error: Throwable, showError: Boolean) {
                            showContent()
                            error.message?.let { showToast(it) }
                        }
                    })
            })
        }
    }

    fun loadOrders(isRefresh: Boolean) {
        // A logged-out user gets no loading state and no change to page; the userInfo!! below
        // relies on this check.
        if (!loginHelper.isLoggedIn()) return
        if (isRefresh) {
            page = 1
        } else {
            // After the first page has loaded, a load-more call requests page 2.
            page++
        }
        showLoading()
        request(
            api.getMyOrderList(pageNum = page, memberId = loginHelper.userInfo!!.userId, status = orderStatus),
            object : TokenAwareObserver<OrderListResponse>() {
                override fun onSuccess(response: OrderListResponse) {
                    showContent()
                    deleteSuccess.clearValue()
                    ordersLiveData.setValue(
                        BaseViewModel.PageResult(isRefresh, response.orders(), response.hasMore())
                    )
                }
                override fun onFailure(error: Throwable, showError: Boolean) {
                    deleteSuccess.clearValue()
                    // Undoes the increment so a retry asks for the same page: a failed page 3 sets
                    // page back to 2, and the retry's loadOrders(false) advances it to 3 again.
                    if (!isRefresh) page--
                    if (showError) {
                        // Both retry actions repeat the call with the same isRefresh, so a retry
                        // keeps the same refresh or load-more mode.
                        showEmpty { loadOrders(isRefresh) }
                    } else {
                        showError(retry = { loadOrders(isRefresh) }, message = error.message, throwable = error)
                    }
                }
            })
    }
}
