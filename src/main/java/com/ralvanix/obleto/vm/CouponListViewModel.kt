/*
 * Pages through the logged-in user's coupons and uses listType to pick the valid-coupons endpoint
 * or the history endpoint. loadCoupons moves pageNo before each request. The callback then either
 * publishes the page or moves pageNo back and shows an error that retries the same load. Nothing
 * happens while logged out.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.CouponInfo
import com.ralvanix.obleto.model.request.BasePageRequest
import com.ralvanix.obleto.model.request.DEFAULT_PAGE_SIZE
import com.ralvanix.obleto.model.response.CouponList1Response

class CouponListViewModel(
    private val api: MallApi,
    private val loginHelper: LoginPresenter
) : BaseBindingViewModel() {
    /**
     * 0 picks listValidCoupons and any other value picks the history endpoint. It is read on each
     * request, so a change takes effect from the next load.
     */
    var listType = 0

    private var pageNo = 1

    val refreshEvent = SingleEventLiveData<Unit>()
    val couponListResult = SingleEventLiveData<BaseViewModel.PageResult<CouponInfo>>()

    fun loadCoupons(isRefresh: Boolean) {
        if (!loginHelper.isLoggedIn()) return
        if (isRefresh) {
            pageNo = 1
            // Only a refresh shows the loader, but onSuccess dismisses it on every call.
            showLoading()
        } else {
            pageNo++
        }
        request(
            if (listType == 0)
                api.listValidCoupons(BasePageRequest(pageNo))
            else
                api.getMyCouponHistory(BasePageRequest(pageNo)),
            CouponListCallback(isRefresh)
        )
    }

    inner class CouponListCallback(private val isRefresh: Boolean) : TokenAwareObserver<CouponList1Response>() {
        override fun onSuccess(t: CouponList1Response) {
            dismissLoading()
            refreshEvent.clearValue()
            val couponList = t.couponList()
            // Has-more is inferred from size: a full page (at least DEFAULT_PAGE_SIZE items)
            // counts as more to come, and a null list counts as 0, which means no more.
            couponListResult.setValue(
                BaseViewModel.PageResult(isRefresh, couponList, (couponList?.size ?: 0) >= DEFAULT_PAGE_SIZE)
            )
        }

        override fun onFailure(e: Throwable, auth: Boolean) {
            refreshEvent.clearValue()
            // Undoes the step made in loadCoupons, so a retried load-more asks for the same page.
            // After a failed refresh this gives 0, and the retry with isRefresh true sets it back
            // to 1.
            pageNo--
            if (auth) {
                // Auth failures show the default error without the exception's message. Both
                // branches retry with the same refresh flag.
                showError {
                    loadCoupons(isRefresh)
                }
            } else {
                showError(e.message, throwable = e) {
                    loadCoupons(isRefresh)
                }
            }
        }

    }

}
