/*
 * Redeems a code entered in the web view. submitCode sends it as a ThRequest to
 * receiveProductCoupon and shows loading until the reply arrives. On success it toasts the server
 * message and posts the returned ThInfo on thEvent. On failure it toasts the error message when
 * there is one.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.ui.common.UserSession
import app.obleto.nav.MallApi
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.ThInfo
import com.ralvanix.obleto.model.request.ThRequest
import com.ralvanix.obleto.model.response.ThResponse

class WebBrowserViewModel(val api: MallApi, val loginHelper: UserSession) : BaseBindingViewModel() {
    val thEvent = SingleEventLiveData<ThInfo>()
    fun submitCode(code: String) {
        showLoading()
        request(api.receiveProductCoupon(ThRequest(code)), object : TokenAwareObserver<ThResponse>() {
            override fun onFailure(error: Throwable, flag: Boolean) {
                hideLoading()
                val msg = error.message
                if (msg != null)
                    showToast(msg)
            }

            override fun onSuccess(response: ThResponse) {
                hideLoading()
                showToast(response.msg)
                thEvent.value = response.data
            }

        })
    }
}
