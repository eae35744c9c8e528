/*
 * Loads pages of evaluations for one id and tracks the page number itself: a refresh restarts at
 * page 1, and each load-more moves on by one. A success posts a pair that holds the page result
 * (refresh flag, items, has-more) and a second pair with the response's count and present values.
 * Success and failure both end by calling stopRefresh.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.EvaluateDetail
import com.ralvanix.obleto.model.request.DEFAULT_PAGE_SIZE
import com.ralvanix.obleto.model.response.EvaluateListResponse
import java.math.BigDecimal

class CommentListViewModel(
    private val api: MallApi,
    val loginHelper: LoginPresenter
) : BaseBindingViewModel() {
    /**
     * The page last requested. It starts at 1, so a load-more before any refresh asks for page 2.
     */
    private var pageIndex = 1

    private val refreshEvent = SingleEventLiveData<Unit>()
    val evaluateResult = SingleEventLiveData<Pair<BaseViewModel.PageResult<EvaluateDetail>, Pair<Int, BigDecimal?>>>()

    fun stopRefresh() {
        refreshEvent.clearValue()
    }

    fun loadEvaluates(id: Long, isRefresh: Boolean, limit: Int = DEFAULT_PAGE_SIZE) {
        // For example, a refresh asks for 1 and two load-mores after it ask for 2 and then 3.
        pageIndex = if (isRefresh) 1 else pageIndex + 1
        request(
            api.listConsults(
                id,
                pageIndex,
                limit
            ),
            object : TokenAwareObserver<EvaluateListResponse>() {
                override fun onSuccess(t: EvaluateListResponse) {
                    // The refresh flag from the call is handed to the page result, so the observer
                    // can tell replacing the list from appending to it.
                    evaluateResult.postValue(
                        Pair(
                            BaseViewModel.PageResult(
                                isRefresh,
                                t.evaluates(),
                                t.hasMore()
                            ),
                            t.count() to t.present()
                        )
                    )
                    stopRefresh()
                }

                override fun onFailure(e: Throwable, auth: Boolean) {
                    // Rolls a load-more's page back so the next load asks for the same page again. A
                    // failed refresh stays at 1, so the next load-more asks for page 2.
                    if (!isRefresh) pageIndex--
                    stopRefresh()
                }
            }
        )
    }
}
