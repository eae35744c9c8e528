/*
 * Manages a user's collected products: one call adds a product, one deletes a batch, and one pages
 * through the list. Each result goes to single-event LiveData. Paging keeps a private page counter
 * that moves forward before each load-more request and is restored when that request fails, so the
 * next attempt asks for the same page again.
 */
package com.ralvanix.obleto.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.CollectProductInfo
import com.ralvanix.obleto.model.request.AddProductCollectRequest
import com.ralvanix.obleto.model.request.BasePageRequest
import com.ralvanix.obleto.model.request.DelProductCollectRequest
import com.ralvanix.obleto.model.response.CollectProductResponse
import com.ralvanix.obleto.model.response.MallBaseResponse

import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi

import java.util.ArrayList

import kotlin.Pair

class ProductCollectViewModel(
    private val api: MallApi,
    val loginHelper: LoginPresenter,
) : BaseBindingViewModel() {

    val collectSuccess = SingleEventLiveData<Boolean>()

    val deleteSuccess = SingleEventLiveData<Boolean>()

    /**
     * The page last requested. Refreshing resets it to 1, and it moves back one step when a
     * load-more fails.
     */
    private var pageNo: Int = 1

    /**
     * On every list-load failure this receives the unauthorized flag paired with the error
     * message.
     */
    val loadState = SingleEventLiveData<Pair<Boolean, String?>>()

    val collectList = SingleEventLiveData<BaseViewModel.PageResult<CollectProductInfo>>()

    /**
     * Every call goes to addProductCollect. The collect flag only decides whether collectSuccess
     * or deleteSuccess reports the outcome, true on success and false on failure.
     */
    fun setCollect(id: Long, collect: Boolean) {
        showLoading()
        sendRequest(
            api.addProductCollect(
                AddProductCollectRequest(
                    arrayListOf(id)
                )
            ),
            object : TokenAwareObserver<MallBaseResponse>() {
                override fun onSuccess(response: MallBaseResponse) {
                    hideLoading()
                    if (collect) {
                        collectSuccess.setValue(true)
                    } else {
                        deleteSuccess.setValue(true)
                    }
                }

                override fun onFailure(e: Throwable, unauthorized: Boolean) {
                    hideLoading()
                    e.message?.let { showToast(it) }
                    if (collect) {
                        collectSuccess.setValue(false)
                    } else {
                        deleteSuccess.setValue(false)
                    }
                }
            })
    }

    fun removeCollects(ids: ArrayList<Long>) {
        // The request is built inside the block passed to runWhenLoggedIn, so it is sent only when
        // that helper runs the block.
        loginHelper.runWhenLoggedIn {
            showLoading()
            sendRequest(
                api.deleteProductCollect(DelProductCollectRequest(ids)),
                object : TokenAwareObserver<MallBaseResponse>() {
                    override fun onSuccess(t: MallBaseResponse) {
                        hideLoading()
                        deleteSuccess.setValue(true)
                    }

                    override fun onFailure(e: Throwable, unauthorized: Boolean) {
                        hideLoading()
                        e.message?.let { showToast(it) }
                        deleteSuccess.setValue(false)
                    }

                })
        }
    }

    /**
     * Only a refresh shows the loading indicator, but both callbacks call hideLoading. Load-more
     * from page 3 requests page 4; if that fails, pageNo returns to 3.
     */
    fun loadCollectPage(clearOrRefresh: Boolean) {
        if (clearOrRefresh) {
            showLoading()
            pageNo = 1
        } else {
            pageNo++
        }
        sendRequest(
            api.listProductCollects(BasePageRequest(pageNo)),
            object : TokenAwareObserver<CollectProductResponse>() {
                override fun onSuccess(t: CollectProductResponse) {
                    hideLoading()
                    // The refresh flag goes into the PageResult so the observer can decide whether
                    // to replace the list or append to it.
                    collectList.setValue(
                        BaseViewModel.PageResult(
                            clearOrRefresh,
                            t.records(),
                            t.hasMore()
                        )
                    )
                }

                override fun onFailure(e: Throwable, unauthorized: Boolean) {
                    hideLoading()
                    loadState.setValue(unauthorized to e.message)
                    // A failed refresh shows a toast and keeps pageNo at 1. A failed load-more
                    // shows no toast and only rolls the page back.
                    if (clearOrRefresh) {
                        e.message?.let { showToast(it) }
                    } else {
                        pageNo--
                    }
                }
            })
    }

}
