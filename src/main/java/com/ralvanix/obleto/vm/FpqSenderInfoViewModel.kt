/*
 * Loads pages of sender details for one voucher. loadSenderInfo picks the page and requests it by
 * the item's vouId, then reports either a PageResult to senderInfoEvent or an (isNetworkError,
 * throwable) pair to errorEvent. pageNo is the cursor shared between calls.
 */
package com.ralvanix.obleto.vm

import app.obleto.nav.MallApi
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.FpqSenderInfo
import com.ralvanix.obleto.model.bean.FpqSenderItem
import com.ralvanix.obleto.model.request.FpqDetailRequest
import com.ralvanix.obleto.model.response.SenderItemListResponse

class FpqSenderInfoViewModel(private val api: MallApi) : BaseBindingViewModel() {
   val senderInfoEvent = SingleEventLiveData<BaseViewModel.PageResult<FpqSenderInfo>>()
   val errorEvent = SingleEventLiveData<Pair<Boolean, Throwable?>>()
   private var pageNo = 1
   fun loadSenderInfo(isRefresh: Boolean, info: FpqSenderItem) {
      if (isRefresh) {
         pageNo = 1
         showLoading()
      } else {
         // The page advances before the request and steps back on failure: after page 3, a failed
         // load-more leaves pageNo at 3, and the next attempt asks for page 4 again.
         pageNo += 1
      }
      request(api.getVoucherDetail(FpqDetailRequest(pageNo, info.vouId)), object : TokenAwareObserver<SenderItemListResponse>() {
         override fun onFailure(e: Throwable, isNetworkError: Boolean) {
            // Loading is shown only on refresh but is hidden on both paths.
            hideLoading()
            pageNo--
            errorEvent.setValue(Pair(isNetworkError, e))
         }

         override fun onSuccess(response: SenderItemListResponse) {
            hideLoading()
            senderInfoEvent.setValue(BaseViewModel.PageResult(isRefresh, response.getList(), response.getHasMore()))
         }
      })
   }
}
