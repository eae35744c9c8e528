/*
 * Loads the home tab list once, keeps it in fragments and reports the result through tabsResult;
 * later calls reuse the cached list unless refresh is true.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.HomeTabInfo
import com.ralvanix.obleto.model.response.HomeTabsResponse

class HomeNewViewModel(
        private val api: MallApi,
        loginHelper: LoginPresenter
) : BaseBindingViewModel() {

    val fragments = ArrayList<HomeTabInfo>()
    val tabsResult = SingleEventLiveData<TabsResult>()
    private val tabsLoaded = SingleEventLiveData<TabsResult>()

    /**
     * fragments (the tabs) are cached; only a refresh or an empty list sends a request
     */
    fun loadTabs(refresh: Boolean = false) {
        if (refresh) {
            fragments.clear()
        }
        // After any success the list holds at least the placeholder tab, so no further request is
        // sent until a refresh.
        if (fragments.isNotEmpty()) {
            tabsLoaded.clearValue()
            return
        }
        subscribe(api.getGoodsCategories(), object : TokenAwareObserver<HomeTabsResponse>() {
            override fun onSuccess(response: HomeTabsResponse) {
                // A placeholder tab with id 0 and an empty name always comes first, so four server
                // categories give five tabs and a null data field gives one.
                fragments.add(HomeTabInfo(0L, ""))
                response.data?.let { fragments.addAll(it) }
                tabsResult.postValue(TabsResult(true))
            }

            override fun onFailure(error: Throwable, cancelled: Boolean) {
                // a failure leaves fragments empty, so the next call requests again
                tabsResult.postValue(TabsResult(false, cancelled, error))
            }
        })
    }

    class TabsResult(
        val success: Boolean,
        val cancelled: Boolean = false,
        val error: Throwable? = null
    )
}
