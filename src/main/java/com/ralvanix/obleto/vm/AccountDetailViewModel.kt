/*
 * Pages through the member's account records, with an optional date range. loadData either
 * restarts at page 1 with a loading indicator or advances the private page counter, then requests
 * that page. A success arrives as a PageResult carrying the refresh flag and hasMore. A failure
 * goes to errorLiveData together with the observer's skippedCheck flag, so the screen can handle
 * the two kinds apart.
 */
package com.ralvanix.obleto.vm

import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.AccountDetail
import com.ralvanix.obleto.model.response.AccountListRequest
import com.ralvanix.obleto.model.response.AccountListResponse

/**
 * 帐户明细
 */
class AccountDetailViewModel(private val api: MallApi):BaseBindingViewModel() {
    private var pageIndex = 1
    val detailLiveData = SingleEventLiveData<BaseViewModel.PageResult<AccountDetail>>()
    val errorLiveData = SingleEventLiveData<Pair<Boolean,Throwable>>()

    fun loadData(refresh:Boolean,startDate:String?,endDate:String?){
        if (refresh){
            pageIndex = 1
            showLoading()
        }else{
            pageIndex++
        }

        subscribe(api.listMemberAccounts(AccountListRequest(pageIndex,startDate,endDate)),object :TokenAwareObserver<AccountListResponse>(){
            override fun onFailure(e: Throwable, skippedCheck: Boolean) {
                hideLoading()
                // After a failed load-more, for example of page 3, this returns the counter to 2,
                // so the next call asks for page 3 again.
                pageIndex --
                errorLiveData.value = Pair(skippedCheck,e)
            }

            override fun onSuccess(t: AccountListResponse) {
                hideLoading()
                detailLiveData.value = BaseViewModel.PageResult(refresh,t.records(),t.hasMore())
            }

        })
    }

}
