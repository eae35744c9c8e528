/*
 * Fetches shop detail on each loadDetail call and publishes it through detail, with the loading
 * indicator shown during the request.
 */
package com.ralvanix.obleto.vm

import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.ShopDetail
import com.ralvanix.obleto.model.request.ShopDetailRequest
import com.ralvanix.obleto.model.response.ShopDetailResponse

class ShopDetailViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    val detail = SingleEventLiveData<ShopDetail>()

    fun loadDetail() {
        showLoading()
        request(api.getShopDetail(ShopDetailRequest()), object : TokenAwareObserver<ShopDetailResponse>() {
            override fun onFailure(e: Throwable, retryConnection: Boolean) {
                hideLoading()
                e.message?.let { showToast(it) }
                // After toasting any error text, failure calls clearValue on detail instead of
                // delivering data.
                detail.clearValue()
            }

            override fun onSuccess(t: ShopDetailResponse) {
                hideLoading()
                // Unlike the direct value assignments elsewhere, postValue queues delivery to the
                // main thread.
                detail.postValue(t.data)
            }
        })
    }

}
