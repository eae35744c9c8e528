/*
 * Pages through green products, with a banner of advertises. A refresh resets the page to 1,
 * reloads the advertises and shows loading, while a load-more advances the page. Products arrive
 * as a PageResult on productListEvent and advertises on advertiseEvent. A failed product load
 * rolls pageNo back.
 */
package com.ralvanix.obleto.vm

import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.Advertise
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.request.BasePageRequest
import com.ralvanix.obleto.model.request.DEFAULT_PAGE_SIZE
import com.ralvanix.obleto.model.response.AdvertiseListResponse
import com.ralvanix.obleto.model.response.ProductListResponse

class GreenProductListViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
   val finishRefreshEvent = SingleEventLiveData<Unit>()
   //轮播图
   val advertiseEvent = SingleEventLiveData<ArrayList<Advertise>>()
   private var pageNo = 1
   //商品列表事件
   val productListEvent = SingleEventLiveData<BaseViewModel.PageResult<ProductInfo>>()

   //加载广告
   fun loadAdvertises() {
      request(api.listGreenAdvertises(), object : TokenAwareObserver<AdvertiseListResponse>() {
         override fun onFailure(e: Throwable, isNetworkError: Boolean) {
            // A failed load still emits, with null, so observers hear back either way.
            advertiseEvent.value = null
         }

         override fun onSuccess(response: AdvertiseListResponse) {
            advertiseEvent.value = response.data
         }
      })
   }

   fun loadProducts(isRefresh: Boolean) {

      if (isRefresh) {
         pageNo = 1
         // Advertises reload only on refresh, not on load-more.
         loadAdvertises()
         showLoading()
      } else {
         pageNo += 1
      }
      val request = BasePageRequest(pageNo)
      request(api.listGreenProducts(request), object : TokenAwareObserver<ProductListResponse>() {
         override fun onFailure(e: Throwable, isNetworkError: Boolean) {
            hideLoading()
            // Undoes the increment so that a retried load-more requests the same page.
            pageNo--
            finishRefreshEvent.clearValue()
         }

         override fun onSuccess(response: ProductListResponse) {
            hideLoading()
            // hasMore is true only for a full page: DEFAULT_PAGE_SIZE items or more gives true,
            // while a shorter page, or null data counted as 0, gives false.
            val products = response.data
            //返回满20条时认为还有下一页
            productListEvent.value = BaseViewModel.PageResult(isRefresh, products, (products?.size ?: 0) >= DEFAULT_PAGE_SIZE)
         }
      })
   }

}
