/*
 * Loads one store's qualification info into the storeZzInfo binding field. A failed load toasts
 * the message and calls finish() instead of leaving the field empty.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.StoreZzInfo
import com.ralvanix.obleto.model.request.StoreZzRequest
import com.ralvanix.obleto.model.response.StoreZzInfoResponse
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.obleto.nav.MallApi

class StoreZzViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    val storeZzInfo = ObservableField<StoreZzInfo?>()

    fun loadStoreZzInfo(storeId: Long) {
        showProgress()
        request(
            api.getStoreQualifications(StoreZzRequest(storeId)),
            object : TokenAwareObserver<StoreZzInfoResponse>() {
                override fun onFailure(e: Throwable, isNetError: Boolean) {
                    hideProgress()
                    e.message?.let { showToast(it) }
                    finish()
                }

                override fun onSuccess(t: StoreZzInfoResponse) {
                    hideProgress()
                    // t.data may be null, and the field's type accepts that.
                    storeZzInfo.set(t.data)
                }
            }
        )
    }

}
