/*
 * Loads advertisement banners on every resume and publishes them on banners, showing the error
 * message as a toast on failure.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.Advertise
import com.ralvanix.obleto.model.response.AdvertiseListResponse

class HomeViewModel(
        private val api: MallApi,
        val loginHelper: LoginPresenter
) : BaseBindingViewModel() {
    val banners = SingleEventLiveData<ArrayList<Advertise>>()

    fun loadBanners() {
        subscribe(api.listAdvertises(), object : TokenAwareObserver<AdvertiseListResponse>() {
            override fun onSuccess(response: AdvertiseListResponse) {
                banners.setValue(response.data)
            }

            override fun onFailure(error: Throwable, cancelled: Boolean) {
                // A failure without a message shows nothing.
                error.message?.let { showToast(it) }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs after the base resume handling, so every return to this screen requests the banners
        // again.
        loadBanners()
    }
}
