/*
 * Loads two paged lists for a logged-in user, the message index and the order messages of one
 * message type, and publishes each page as a PageResult on its own event live data. Both loaders
 * share one page counter: a refresh sets it to 1, a load-more increments it before the request,
 * and a failed load-more decrements it again. The type filter comes from the message last passed
 * to selectMessage, so that call should come before loadOrderMessages. When nobody is logged in,
 * neither loader changes the counter or sends a request.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.HomeMessageInfo
import com.ralvanix.obleto.model.bean.HomeOrderMessageInfo
import com.ralvanix.obleto.model.request.BasePageRequest
import com.ralvanix.obleto.model.request.DEFAULT_PAGE_SIZE
import com.ralvanix.obleto.model.request.HomeOrderMsgListRequest
import com.ralvanix.obleto.model.response.HomeMessageListResponse
import com.ralvanix.obleto.model.response.HomeOrderMessageListResponse

class HomeMessageViewModel(
        private val api: MallApi,
        val loginHelper: LoginPresenter
) : BaseBindingViewModel() {

    val finishEvent = SingleEventLiveData<Unit>()
    val messageList = SingleEventLiveData<BaseViewModel.PageResult<HomeMessageInfo>>()
    val orderMessageList = SingleEventLiveData<BaseViewModel.PageResult<HomeOrderMessageInfo>>()
    /**
     * Starts at 1 and holds the number of the last requested page; both loaders read and change
     * it.
     */
    private var page = 1
    private var currentMessage: HomeMessageInfo? = null

    fun selectMessage(message: HomeMessageInfo?) {
        currentMessage = message
    }

    /**
     * showLoading defaults to false, and the retry on failure calls this without it, so a retried
     * request shows no loading indicator from here.
     */
    fun loadMessageList(refresh: Boolean, showLoading: Boolean = false) {
        if (!loginHelper.isLoggedIn()) {
            return
        }
        if (refresh) {
            page = 1
        } else {
            // Incremented before the request, for example from 3 to 4; if page 4 fails, the
            // callback brings it back to 3, and the retry increments it to 4 again.
            page++
        }
        if (showLoading) {
            showLoading()
        }
        subscribe(api.listMessageIndex(BasePageRequest(page)), MessageListCallback(refresh))
    }

    fun loadOrderMessages(refresh: Boolean) {
        if (!loginHelper.isLoggedIn()) {
            return
        }
        if (refresh) {
            page = 1
        } else {
            page++
        }
        showLoading()
        val message = currentMessage
        // With no selected message, or a message without a type, the type argument is null; the
        // first argument is always null here.
        subscribe(api.listOrderMessages(HomeOrderMsgListRequest(null, message?.type?.toInt(), page, DEFAULT_PAGE_SIZE)), OrderMessageListCallback(refresh))
    }

    private inner class MessageListCallback(private val refresh: Boolean) : TokenAwareObserver<HomeMessageListResponse>() {
        override fun onSuccess(response: HomeMessageListResponse) {
            hideLoading()
            finishEvent.clearValue()
            // Passes the refresh flag on with the page's items and the response's hasMore flag.
            messageList.setValue(BaseViewModel.PageResult(refresh, response.orders(), response.hasMore()))
        }

        override fun onFailure(error: Throwable, cancelled: Boolean) {
            hideLoading()
            finishEvent.clearValue()
            // the requested page was not loaded, so step back to the previous one
            if (!refresh) page--
            showError(error.message, throwable = error, retry = {
                loadMessageList(refresh)
            })
        }
    }

    private inner class OrderMessageListCallback(private val refresh: Boolean) : TokenAwareObserver<HomeOrderMessageListResponse>() {
        override fun onSuccess(response: HomeOrderMessageListResponse) {
            hideLoading()
            finishEvent.clearValue()
            // Same shape as the message index result, carried on orderMessageList instead.
            orderMessageList.setValue(BaseViewModel.PageResult(refresh, response.orders(), response.hasMore()))
        }

        override fun onFailure(error: Throwable, cancelled: Boolean) {
            hideLoading()
            finishEvent.clearValue()
            // the requested page was not loaded, so step back to the previous one
            if (!refresh) page--
            showError(error.message, throwable = error, retry = {
                loadOrderMessages(refresh)
            })
        }
    }
}
