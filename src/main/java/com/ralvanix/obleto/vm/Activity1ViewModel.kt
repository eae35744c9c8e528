/*
 * Loads one page of a theme floor's activity data by theme id. A refresh resets the page counter
 * to 1 and shows loading; any other call advances it. Success emits the activity info paired with
 * the refresh flag, so the observer can tell a first page from a later one. Failure shows the
 * error message, steps the page back and calls clearValue on finishLiveData.
 */
package com.ralvanix.obleto.vm

import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.PlantActivityInfo
import com.ralvanix.obleto.model.request.Activity1InfoRequest
import com.ralvanix.obleto.model.response.Activity1InfoResponse

/**
 * 活动楼层1
 */
class Activity1ViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    val activityLiveData = SingleEventLiveData<Pair<PlantActivityInfo?,Boolean>>()
    private var pageIndex = 1
    /**
     * In the code shown, this is touched only through clearValue on the failure path.
     */
    val finishLiveData = SingleEventLiveData<Unit>()

    fun loadData(refresh: Boolean, id: Long) {
        if (refresh){
            showLoading()
            pageIndex = 1
        }else{
            pageIndex ++
        }
        subscribe(api.getActiveThemeFloor(Activity1InfoRequest(pageIndex, themeId = id)),object :TokenAwareObserver<Activity1InfoResponse>(){
            override fun onFailure(e: Throwable, skippedCheck: Boolean) {
                hideLoading()
                e.message?.let { showMessage(it) }
                // After a failed load-more, this puts the counter back to the last page that
                // loaded, so a retry asks for the same page.
                pageIndex --
                finishLiveData.clearValue()

            }

            override fun onSuccess(response: Activity1InfoResponse) {
                hideLoading()
                activityLiveData.value = Pair(response.data,refresh)
            }

        })
    }
}
