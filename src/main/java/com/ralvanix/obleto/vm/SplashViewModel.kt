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
                // The file host that image paths are appended to; a null url is stored as an empty string.
                loginHelper.imageBaseUrl = response.getUrl() ?: ""
                // The host is set before this event, so listeners see the new value.
                ipLoaded.clearValue()
            }
        })
    }

}
