/*
 * Backs the first step of code-based sign-in: it tracks the phone field, loads the account
 * agreement text and passes a checked number on. phoneValid is a length check kept live while
 * typing. submitPhone() applies PriceFormatter.isMobile before posting the number to codeRequest.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.response.AgreementResponse
import app.livedata.SingleEventLiveData
import com.ralvanix.core.network.http.ApiFactory
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.util.PriceFormatter

class LoginByVerifyCodeViewModel(private val api: MallApi,  val client: ApiFactory,
                                 val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    var phone = object : ObservableField<String>() {
        override fun notifyChange() {
            super.notifyChange()
            // Valid means exactly 11 characters, whatever they are. For example, "abcdefghijk"
            // passes here but may still fail isMobile in submitPhone.
            phoneValid.set(!get().isNullOrEmpty() && get()!!.length == 11)
        }
    }
    var phoneValid = ObservableField<Boolean>(false)

    var codeRequest = SingleEventLiveData<String>()

    val agreement: SingleEventLiveData<String> = SingleEventLiveData()

    fun loadAgreement() {
        val observable = api.getAccountAgreement()
        request(observable, object : TokenAwareObserver<AgreementResponse>() {
            override fun onFailure(t: Throwable, loading: Boolean) {
                // On failure, agreement keeps whatever it held before.
                t.message?.let { showToast(it) }
            }

            override fun onSuccess(it: AgreementResponse) {
                agreement.value = it.getContent()
            }
        })
    }

    fun submitPhone() {
        // A number that fails isMobile posts nothing and shows mobile_number_error instead.
        if (PriceFormatter.isMobile(phone.get()))
            codeRequest.postValue(phone.get())
        else {
            showToastRes(R.string.mobile_number_error)
        }
    }
}
