/*
 * Loads the logged-in user's history order list page by page, filtered by orderType. loadOrders
 * picks the page and sends the request. The inner OrderListCallback shares pageNo with it and
 * either publishes a PageResult or shows an error whose retry calls loadOrders again with the same
 * isRefresh.
 */
package com.ralvanix.obleto.vm

import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.HistoryTgOrderInfo
import com.ralvanix.obleto.model.request.HistoryTgOrderRequest
import com.ralvanix.obleto.model.response.HistoryTgOrderListResponse

class HistoryTgOrderListViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
   val finishRefreshEvent = SingleEventLiveData<Unit>()
   //订单列表事件
   val orderListEvent = SingleEventLiveData<BaseViewModel.PageResult<HistoryTgOrderInfo>>()
   //订单类型
   private var orderType = 0

   private var pageNo = 1

   fun loadOrders(isRefresh: Boolean) {
      // When logged out, nothing is requested and no event fires.
      if (!loginHelper.isLoggedIn()) {
         return
      }
      if (isRefresh) {
         pageNo = 1
      } else {
         pageNo += 1
      }
      showLoading()
      val request = HistoryTgOrderRequest(
         pageNo,
         orderType
      )
      request(api.listTgOrderHistory(request), OrderListCallback(isRefresh))
   }

   fun setOrderType(type: Int) {
      // Takes effect on the next loadOrders call and does not reload by itself.
      orderType=type
   }

   inner class OrderListCallback(private val isRefresh: Boolean) : TokenAwareObserver<HistoryTgOrderListResponse>() {
      override fun onFailure(e: Throwable, isNetworkError: Boolean) {
         finishRefreshEvent.clearValue()
         // Rolled back before any retry, so a failed load-more from page 3 returns pageNo to 3,
         // and the retry requests page 4 again.
         pageNo--
         if (isNetworkError) {
            // Network errors use showError's default message; other errors pass the exception's
            // text.
            showError { loadOrders(isRefresh) }
         } else {
            showError(e.message, throwable = e) {
               loadOrders(isRefresh)
            }
         }
      }

      override fun onSuccess(response: HistoryTgOrderListResponse) {
         hideLoading()
         finishRefreshEvent.clearValue()
         // postValue hands the value to the main thread asynchronously, so it works from any
         // thread.
         orderListEvent.postValue(BaseViewModel.PageResult(isRefresh, response.orders(), response.hasMore()))
      }
   }
}
