package com.ralvanix.obleto.vm

import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.livedata.SingleEventLiveData
import app.ui.common.ResultObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.response.IpResponse

class SplashViewModel(private val api: MallApi, private val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    val ipLoaded = SingleEventLiveData<Unit>()

    fun loadIp() {
        request(api.getIp(), object : ResultObserver<IpResponse>() {

            override fun onFailure(e: Throwable, retryConnection: Boolean) {
                e.message?.let { showToast(it) }
                // Any failure closes the screen after the message.
                finish()
            }

            override fun onSuccess(response: IpResponse) {
                // A null url is stored as an empty string, so the token is never null.
                loginHelper.token = response.url ?: ""
                // The token is set before this event, so listeners see the new value.
                ipLoaded.clearValue()
            }
        })
    }

}
