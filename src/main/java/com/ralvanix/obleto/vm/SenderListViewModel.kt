/*
 * Loads a paged list of sender records from MallApi. The current page is kept in pageIndex, and
 * each page is published as a PageResult, or a failure as errorEvent.
 */
package com.ralvanix.obleto.vm

import app.obleto.nav.MallApi
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.FpqSenderItem
import com.ralvanix.obleto.model.response.AccountListRequest
import com.ralvanix.obleto.model.response.SenderListResponse

class SenderListViewModel(private val api: MallApi) : BaseBindingViewModel() {

    val senderList = SingleEventLiveData<BaseViewModel.PageResult<FpqSenderItem>>()
    val errorEvent = SingleEventLiveData<Pair<Boolean, Throwable>>()

    private var pageIndex = 1

    fun loadSenders(refresh: Boolean, startTime: String?, endTime: String?) {
        // Saved before the index moves so a failed request can undo it: page 3 becomes 4 on
        // load-more, and a failure puts it back to 3.
        val previousIndex = pageIndex
        if (refresh) pageIndex = 1 else pageIndex++
        if (refresh) showLoading()
        request(api.listVouchers(AccountListRequest(pageIndex, startTime, endTime)), object : TokenAwareObserver<SenderListResponse>() {
            override fun onFailure(e: Throwable, retryConnection: Boolean) {
                hideLoading()
                // Restore the previous index so the next load-more asks for the right page.
                pageIndex = previousIndex
                // The pair holds the retryConnection flag first, then the error.
                errorEvent.value = Pair(retryConnection, e)
            }

            override fun onSuccess(t: SenderListResponse) {
                hideLoading()
                senderList.value = BaseViewModel.PageResult(refresh, t.records(), t.hasMore())
            }
        })
    }
}
