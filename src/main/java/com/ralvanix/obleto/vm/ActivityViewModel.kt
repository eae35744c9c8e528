/*
 * Drives an activity page in two stages. loadActivityInfo runs only through
 * loginHelper.runWhenLoggedIn; it fetches the activity for activityId and hands the result to
 * applyActivityInfo. That method either starts the product list at page 1 or, when there is no
 * live activity, shows a toast and finishes. loadProducts then pages through the activity's
 * products, wrapping each one in an ActivityItemInfo and judging hasMore by whether a full page
 * came back.
 */
package com.ralvanix.obleto.vm

import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ActivityInfo
import com.ralvanix.obleto.model.bean.ActivityItemInfo
import com.ralvanix.obleto.model.request.ActivityInfoRequest
import com.ralvanix.obleto.model.request.ActivityProductsRequest
import com.ralvanix.obleto.model.request.DEFAULT_PAGE_SIZE
import com.ralvanix.obleto.model.response.ActivityInfoResponse
import com.ralvanix.obleto.model.response.ProductListResponse

/**
 * 活动
 */
class ActivityViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    val loadedLiveData = SingleEventLiveData<Unit>()
    //活动id，用于ActivityInfoRequest
    var activityId: Long = 0
    /**
     * Holds the last info passed to applyActivityInfo, and is null when the response carried no
     * data.
     */
    var activityInfo: ActivityInfo? = null
    val productsLiveData = SingleEventLiveData<BaseViewModel.PageResult<ActivityItemInfo>>()

    val closedLiveData = SingleEventLiveData<Unit>()

    /**
     * Holds the page last requested by loadProducts; a refresh resets it to 1.
     */
    private var pageIndex = 1

    fun loadActivityInfo() {
        loginHelper.runWhenLoggedIn {
            showLoading()
            subscribe(api.getStoreTheme(ActivityInfoRequest(activityId)), object : TokenAwareObserver<ActivityInfoResponse>() {
                override fun onFailure(e: Throwable, skippedCheck: Boolean) {
                    hideLoading()
                    e.message?.let { showMessage(it) }
                }

                override fun onSuccess(response: ActivityInfoResponse) {
                    hideLoading()
                    // Because the info is applied first, a live activity has already started its
                    // product refresh before loadedLiveData is cleared.
                    applyActivityInfo(response.data)
                    loadedLiveData.clearValue()
                }
            })
        }
    }

    fun loadProducts(refresh: Boolean) {
        if (refresh) {
            showLoading()
            pageIndex = 1
        } else {
            pageIndex++
        }
        subscribe(api.getActivityProducts(ActivityProductsRequest(activityId, pageIndex)), object : TokenAwareObserver<ProductListResponse>() {
            // A failed refresh leaves the counter at 1; only a load-more step is undone.
            override fun onFailure(e: Throwable, skippedCheck: Boolean) {
                hideLoading()
                e.message?.let { showMessage(it) }
                //回退页码
                if (!refresh) pageIndex--
                closedLiveData.clearValue()
            }

            override fun onSuccess(response: ProductListResponse) {
                hideLoading()
                val list = ArrayList<ActivityItemInfo>()
                // A null data list gives an empty page. hasMore is true only when exactly
                // DEFAULT_PAGE_SIZE items come back, so a page even one item short ends paging.
                response.data?.forEach {
                    list.add(ActivityItemInfo(productInfo = it))
                }
                //使用20值判断
                productsLiveData.value = BaseViewModel.PageResult(refresh, list, list.size == DEFAULT_PAGE_SIZE)
            }
        })
    }

    fun applyActivityInfo(info: ActivityInfo?) {
        activityInfo = info
        // A null info and an info whose hasActivity is not true both take the ended branch.
        if (activityInfo?.hasActivity() == true) {
            loadProducts(true)
        } else {
            showToast(R.string.activity_is_over)
            finish()
        }
    }
}
