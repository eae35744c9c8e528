/*
 * Holds the express company name and tracking number bound to a form, plus a selected name, and
 * loads the list of express companies. loadExpressList sends an empty request under a loading
 * indicator. It then delivers the list through expressList, or shows the exception message on
 * failure.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.ExpressInfo
import com.ralvanix.obleto.model.request.EmptyRequest
import com.ralvanix.obleto.model.response.ExpressInfoListResponse

class EditExpressViewModel(
    private val api: MallApi
) : BaseBindingViewModel() {
    /**
     * Starts empty and is not tied to the bound fields; no method in this class sets it.
     */
    var selectedName: String = ""
    val expressName = ObservableField<String>()
    val expressNumber = ObservableField<String>()
    val expressList = SingleEventLiveData<ArrayList<ExpressInfo>>()

    fun loadExpressList() {
        showLoading()
        request(
            api.listExpressCompanies(EmptyRequest()),
            object : TokenAwareObserver<ExpressInfoListResponse>() {
                override fun onSuccess(t: ExpressInfoListResponse) {
                    dismissLoading()
                    // The response's data is passed through as it is, with no filtering.
                    expressList.setValue(t.data)
                }

                override fun onFailure(e: Throwable, auth: Boolean) {
                    dismissLoading()
                    e.message?.let { showMessage(it) }
                }
            }
        )
    }
}
