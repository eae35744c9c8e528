/*
 * Wraps the store-favorite calls (add, remove, check and a paged list) for a screen. Each call
 * goes through request with a TokenAwareObserver, hides progress in both callbacks, and reports on
 * its own SingleEventLiveData. Add, remove and check run inside loginHelper.runWhenLoggedIn, whose
 * lambda supplies the user whose userId goes into an AddStoreCollectRequest. The paged list does
 * not use loginHelper and keeps a page counter between calls, so a refresh call should come before
 * any load-more call.
 */
package com.ralvanix.obleto.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.CollectStoreInfo
import com.ralvanix.obleto.model.request.AddStoreCollectRequest
import com.ralvanix.obleto.model.request.BasePageRequest
import com.ralvanix.obleto.model.response.CollectStoreResponse
import com.ralvanix.obleto.model.response.IsShopCollectionResponse
import com.ralvanix.obleto.model.response.MallBaseResponse
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi

class StoreCollectViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    val addResult = SingleEventLiveData<Boolean>()
    val collectedResult = SingleEventLiveData<Boolean>()
    val removeResult = SingleEventLiveData<Boolean>()

    private var page = 1
    val pageError = SingleEventLiveData<Pair<Boolean, String?>>()
    val collectPage = SingleEventLiveData<BaseViewModel.PageResult<CollectStoreInfo>>()


    /**
     * The single storeId is sent as a one-item list. A failure reports false and also toasts the
     * message when there is one.
     */
    fun addStoreCollect(storeId: Long) = loginHelper.runWhenLoggedIn { user ->
        showProgress()
        request(
            api.addStoreCollect(AddStoreCollectRequest(user.userId, arrayListOf(storeId))),
            object : TokenAwareObserver<MallBaseResponse>() {
                override fun onFailure(e: Throwable, isNetError: Boolean) {
                    hideProgress()
                    e.message?.let { showToast(it) }
                    addResult.value = false
                }

                override fun onSuccess(t: MallBaseResponse) {
                    hideProgress()
                    addResult.value = true
                }
            }
        )
    }

    /**
     * A single id is wrapped in a one-item list and goes through the batch path, so it reports on
     * removeResult, not addResult.
     */
    fun removeStoreCollect(storeId: Long) {
        removeStoreCollects(arrayListOf(storeId))
    }

    /**
     * Every id in infos goes out in one delete request, and one Boolean on removeResult covers the
     * whole batch.
     */
    fun removeStoreCollects(infos: ArrayList<Long>) = loginHelper.runWhenLoggedIn { user ->
        showProgress()
        request(
            api.deleteStoreCollect(AddStoreCollectRequest(user.userId, infos)),
            object : TokenAwareObserver<MallBaseResponse>() {
                override fun onFailure(e: Throwable, isNetError: Boolean) {
                    hideProgress()
                    e.message?.let { showToast(it) }
                    removeResult.value = false
                }

                override fun onSuccess(t: MallBaseResponse) {
                    hideProgress()
                    removeResult.value = true
                }
            }
        )
    }

    /**
     * hideProgress runs in both callbacks even when showLoading is false and showProgress was
     * skipped. A failed check posts false, so observers cannot tell it apart from "not collected".
     */
    fun checkStoreCollected(storeId: Long, showLoading: Boolean = false) = loginHelper.runWhenLoggedIn { user ->
        if (showLoading) showProgress()
        request(
            api.checkStoreCollect(AddStoreCollectRequest(user.userId, arrayListOf(storeId))),
            object : TokenAwareObserver<IsShopCollectionResponse>() {
                override fun onFailure(e: Throwable, isNetError: Boolean) {
                    hideProgress()
                    e.message?.let { showToast(it) }
                    collectedResult.value = false
                }

                override fun onSuccess(t: IsShopCollectionResponse) {
                    hideProgress()
                    collectedResult.value = t.isCollected()
                }
            }
        )
    }

    /**
     * Refresh resets page to 1. Load-more increments page before the request is sent. For example,
     * a refresh followed by two load-more calls requests pages 1, 2 and 3.
     */
    fun loadCollectPage(refresh: Boolean) {
        if (refresh) {
            showProgress()
            page = 1
        } else {
            page++
        }
        request(
            api.listStoreCollects(BasePageRequest(page)),
            object : TokenAwareObserver<CollectStoreResponse>() {
                override fun onFailure(e: Throwable, isNetError: Boolean) {
                    hideProgress()
                    // The Pair is (isNetError, message). A load-more failure reports only here,
                    // because the toast below is limited to refresh failures.
                    pageError.value = Pair(isNetError, e.message)
                    if (refresh) {
                        e.message?.let { showToast(it) }
                    }
                }

                override fun onSuccess(t: CollectStoreResponse) {
                    hideProgress()
                    // The refresh flag travels with the records and hasMore in the PageResult.
                    collectPage.value = BaseViewModel.PageResult(refresh, t.records(), t.hasMore())
                }
            }
        )
    }

}
