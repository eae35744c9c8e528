/*
 * Pages through withdrawal records, filtered by an optional start and end date. Setting either
 * date updates its yyyy-MM-dd text field and at once reloads from page 1. loadRecords sends the
 * current text fields and page to listWithdrawalRecords. Each page is published with its refresh
 * flag and hasMore, and a failure publishes the retry flag.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.obleto.model.bean.TxRecord
import com.ralvanix.obleto.model.request.TxRequest
import com.ralvanix.obleto.model.response.TxRecordListResponse
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import java.text.SimpleDateFormat
import java.util.Date

class TxRecordViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    /**
     * Number of the next page to request; it starts at 1 and every refresh resets it to 1.
     */
    private var page = 1
    var startDate: Date? = null
        set(value) {
            field = value
            // A null date sets the text to an empty string, so the request then carries an empty
            // start value.
            startDateText.set(value?.run {
                SimpleDateFormat("yyyy-MM-dd").format(this)
            } ?: "")
            // Each setter triggers its own refresh, so setting both dates one after the other
            // sends two requests.
            loadRecords(true)
        }
    val startDateText = ObservableField<String>()
    var endDate: Date? = null
        set(value) {
            field = value
            endDateText.set(value?.run {
                SimpleDateFormat("yyyy-MM-dd").format(this)
            } ?: "")
            loadRecords(true)
        }
    val endDateText = ObservableField<String>()

    val recordsLiveData = SingleEventLiveData<BaseViewModel.PageResult<TxRecord>>()
    val failureLiveData = SingleEventLiveData<Boolean>()

    fun loadRecords(refresh: Boolean) {
        if (refresh) {
            showLoading()
            page = 1
        } else {
            // Load-more increments the page before the request; for example, from page 1 it asks
            // for page 2.
            page += 1
        }
        execute(
                api.listWithdrawalRecords(
                        TxRequest.request(
                                startDateText.get(),
                                endDateText.get(),
                                page
                        )
                ),
                object : TokenAwareObserver<TxRecordListResponse>() {
                    override fun onFailure(error: Throwable, canRetry: Boolean) {
                        hideLoading()
                        // Only load-more failures show a toast; a refresh failure is left to
                        // observers of failureLiveData.
                        if (!refresh) {
                            error.message?.run {
                                showToast(this)
                            }
                        }
                        // Undoes the increment so a retry asks for the same page. After a failed
                        // refresh page stays at 1, so the next load-more requests page 2.
                        if (!refresh) page--
                        failureLiveData.value = canRetry
                    }

                    override fun onSuccess(response: TxRecordListResponse) {
                        hideLoading()
                        // The refresh flag is passed along with the records, so observers can tell
                        // a first page from a later one.
                        recordsLiveData.value = BaseViewModel.PageResult(refresh, response.records(), response.hasMore())
                    }
                }
        )
    }
}
