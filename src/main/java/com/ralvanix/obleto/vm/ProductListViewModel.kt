package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.HomeTabInfo
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.request.HomeProductListRequest
import com.ralvanix.obleto.model.response.ProductListResponse

class ProductListViewModel(val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    var tabType = 1
    var ascending = true

    val productList = SingleEventLiveData<BaseViewModel.PageResult<ProductInfo>>()
    val refreshEvent = SingleEventLiveData<Unit>()

    private var page: Int = 1
    /**
     * Refresh restarts at page 1 and a load-more asks for the next page; a failed load-more steps
     * the counter back.
     */
    fun loadProducts(isRefresh: Boolean, t: HomeTabInfo?, keyword: String?) {
        if (isRefresh) {
            page = 1
        } else {
            ++page
        }
        showLoading()
        // A keyword search is used when given, otherwise the tab's listing
        val request =
            (if (keyword == null) null else HomeProductListRequest.requestSearch(
                page,
                ascending,
                tabType,
                keyword
            ))
                ?: HomeProductListRequest.request(
                    page,
                    ascending, tabType, t?.id
                )
        subscribe(api.getHomeProductList(request),
            object : TokenAwareObserver<ProductListResponse>() {
                override fun onSuccess(response: ProductListResponse) {
                    hideLoading()
                    // A page counts as full when its size equals request.pageSize (10 of 10 gives
                    // true, 7 gives false), and only a full page signals that more may follow.
                    // Null data compares unequal, so it gives false.
                    productList.postValue(
                        BaseViewModel.PageResult(
                            isRefresh,
                            response.data, request.pageSize == response.data?.size
                        )
                    )

                }

                override fun onFailure(e: Throwable, isTokenErr: Boolean) {
                    hideLoading()
                    if (isTokenErr) {
                        // The retry runs later, after the step-back below, so a load-more retry
                        // asks for the same page again.
                        showError(retry = { loadProducts(isRefresh, t, keyword) })
                    } else {
                        e.message?.let { showToast(it) }
                    }
                    // Undo a load-more's increment so the next load asks for this page again; after a
                    // failed refresh page stays at 1, and the next load-more asks for 2.
                    if (!isRefresh) --page
                    fireRefresh()
                }

            })
    }

    private fun fireRefresh() {
        refreshEvent.clearValue()
    }

}
