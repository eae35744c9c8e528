/*
 * Drives a store page with three independent loads for one store id: simple store info, banner
 * images and a paged product list. Each load hides the loading indicator on either outcome, but
 * product load-more never shows it. Banners are stored in bannerList and only a signal goes out
 * through bannerEvent. Store info and products are published through their own LiveData.
 */
package com.ralvanix.obleto.vm

import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.livedata.SingleEventLiveData
import app.ui.common.ResultObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.Advertise
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.bean.StoreInfo
import com.ralvanix.obleto.model.request.StoreBannerRequest
import com.ralvanix.obleto.model.request.DEFAULT_PAGE_SIZE
import com.ralvanix.obleto.model.request.StoreProductListRequest
import com.ralvanix.obleto.model.request.StoreSimpleInfoRequest
import com.ralvanix.obleto.model.response.ProductListResponse
import com.ralvanix.obleto.model.response.StoreBannerResponse
import com.ralvanix.obleto.model.response.StoreInfoResponse

class ShopInfoViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    /**
     * Set by loadBanners before bannerEvent fires, and null until the first successful banner
     * load.
     */
    var bannerList: ArrayList<Advertise>? = null

    val storeInfo = SingleEventLiveData<StoreInfo>()
    val bannerEvent = SingleEventLiveData<Unit>()
    /**
     * Page number of the last product request. A refresh resets it to 1, and each load-more
     * advances it by one before the call.
     */
    private var pageIndex = 1
    val productList = SingleEventLiveData<BaseViewModel.PageResult<ProductInfo>>()
    val productErrorEvent = SingleEventLiveData<Unit>()


    fun loadProducts(storeId: Long, refresh: Boolean) {
        if (refresh) {
            showLoading()
            pageIndex = 1
        } else {
            pageIndex++
        }

        request(api.listStoreProducts(StoreProductListRequest(pageIndex, storeId)), object : ResultObserver<ProductListResponse>() {
            override fun onFailure(e: Throwable, retryConnection: Boolean) {
                hideLoading()
                // Only load-more rolls back: a failed request for page 3 leaves the index at 2, so
                // the next attempt asks for 3 again.
                if (!refresh) pageIndex--
                productErrorEvent.clearValue()
                e.message?.let { showToast(it) }
            }

            override fun onSuccess(response: ProductListResponse) {
                hideLoading()
                // hasMore is true only when the page comes back exactly full. A short page, or
                // null data whose size is null, ends paging.
                productList.value = BaseViewModel.PageResult(refresh, response.data, response.data?.size == DEFAULT_PAGE_SIZE)
            }
        })
    }
    //轮播图
    fun loadBanners(storeId: Long) {
        showLoading()
        request(api.listStoreBanners(StoreBannerRequest(storeId = storeId)), object : ResultObserver<StoreBannerResponse>() {
            override fun onFailure(e: Throwable, retryConnection: Boolean) {
                hideLoading()
                e.message?.let { showToast(it) }
            }

            override fun onSuccess(response: StoreBannerResponse) {
                hideLoading()
                bannerList = response.data
                bannerEvent.clearValue()
            }
        })
    }

    fun loadStoreInfo(storeId: Long) {
        showLoading()
        request(api.getStoreSimpleInfo(StoreSimpleInfoRequest(storeId)), object : ResultObserver<StoreInfoResponse>() {
            override fun onFailure(e: Throwable, retryConnection: Boolean) {
                hideLoading()
                e.message?.let { showToast(it) }
                // Unlike the banner and product loads, a failure here closes the screen after the
                // toast.
                finish()
            }

            override fun onSuccess(response: StoreInfoResponse) {
                hideLoading()
                storeInfo.postValue(response.data)
            }
        })
    }

}
