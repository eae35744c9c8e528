/*
 * Loads the fan list one page at a time and hands each page to observers as a PageResult. The
 * PageResult carries the refresh flag, that page's friends and whether more remain; the
 * accumulated list is kept by the observer, not here. Failures emit only the logout flag through
 * refreshResult.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.Friends
import com.ralvanix.obleto.model.request.BasePageRequest
import com.ralvanix.obleto.model.response.FriendsListResponse

class MyFriendsViewModel(private val api: MallApi, val loginHelper: LoginPresenter) :
    BaseBindingViewModel() {

    private var page = 1

    val friendsResult = SingleEventLiveData<BaseViewModel.PageResult<Friends>>()
    val refreshResult = SingleEventLiveData<Boolean>()

    /**
     * Refresh resets page to 1 and shows loading, while load-more moves page forward first, so
     * page always names the page being fetched.
     */
    fun loadFriends(refresh: Boolean) {
        if (refresh) {
            showLoading()
            page = 1
        } else
            ++page
        subscribe(
            api.listFans(BasePageRequest(page)),
            object : TokenAwareObserver<FriendsListResponse>() {
                override fun onFailure(e: Throwable, logout: Boolean) {
                    hideLoading()
                    if (!refresh)
                        e.message?.let { showToast(it) }
                    // Only load-more steps page back: for example, 2 becomes 3 for the request and
                    // returns to 2 on failure. A failed refresh leaves page at 1.
                    if (!refresh)
                        --page
                    // The value is the logout flag, not a success flag, so false means an ordinary
                    // failure.
                    refreshResult.setValue(logout)
                }

                override fun onSuccess(response: FriendsListResponse) {
                    hideLoading()
                    friendsResult.setValue(
                        BaseViewModel.PageResult(refresh, response.friends(), response.hasMore())
                    )
                }

            }
        )
    }
}
