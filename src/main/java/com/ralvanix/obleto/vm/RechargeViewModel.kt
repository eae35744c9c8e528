/*
 * Tops up with a card number: it shows loading and sends a TopupRequest through topUp. On success
 * it hides loading and calls finish(); on failure it hides loading and shows the error message as
 * a toast.
 */
package com.ralvanix.obleto.vm

import app.obleto.nav.MallApi
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.request.TopupRequest
import com.ralvanix.obleto.model.response.MallBaseResponse

class RechargeViewModel(
    val api: MallApi
) : BaseBindingViewModel() {

    fun recharge(cardNo: String) {
        showLoading()
        subscribe(
            api.topUp(TopupRequest(cardNo)),
            object : TokenAwareObserver<MallBaseResponse>() {
                override fun onSuccess(response: MallBaseResponse) {
                    hideLoading()
                    finish()
                }

                override fun onFailure(e: Throwable, isTokenErr: Boolean) {
                    hideLoading()
                    e.message?.let { showToast(it) }
                }
            }
        )
    }
}
