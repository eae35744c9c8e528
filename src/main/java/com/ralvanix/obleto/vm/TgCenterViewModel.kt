/*
 * Loads the cash summary of the logged-in account and publishes it as a one-shot event.
 * loadAccountCashInfo wraps the request in loginHelper.runWhenLoggedIn and passes it to the base
 * class execute. Its observer shows any error message as a toast and pushes the response data into
 * accountCashInfo.
 */
package com.ralvanix.obleto.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.AccountCashInfo
import com.ralvanix.obleto.model.response.AccountCashInfoResponse
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver

class TgCenterViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    val accountCashInfo = SingleEventLiveData<AccountCashInfo>()

    fun loadAccountCashInfo() {
        loginHelper.runWhenLoggedIn {
            execute(
                    api.getCashInfo(),
                    object : TokenAwareObserver<AccountCashInfoResponse>() {
                        override fun onFailure(error: Throwable, canRetry: Boolean) {
                            // An error with a null message shows no toast, and accountCashInfo is
                            // left unchanged.
                            error.message?.run {
                                showToast(this)
                            }
                        }

                        override fun onSuccess(response: AccountCashInfoResponse) {
                            accountCashInfo.value = response.data
                        }

                    }
            )
        }
    }

}
