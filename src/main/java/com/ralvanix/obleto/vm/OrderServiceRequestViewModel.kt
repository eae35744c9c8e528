/*
 * Backs an after-sale service request form. Observable fields hold the chosen service type,
 * reason, refund amount text and description, and SingleEventLiveData fields pass results back to
 * the screen. Changing serviceType clears selectedReason, because the reasons offered by
 * loadReasons depend on the type. submitRefund reads all the fields at that moment, builds one
 * OrderServiceRequest and, on success, posts a RefreshOrderListEvent on the default EventBus.
 * uploadFile publishes each successful upload's info, while the file list for submitRefund is
 * supplied by the caller.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import app.livedata.SingleEventLiveData
import base.net.http.callback.listener.ApiListener
import app.obleto.nav.MallApi
import app.account.FileUploader
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderProductInfo
import com.ralvanix.obleto.model.bean.OrderServiceReason
import com.ralvanix.obleto.model.bean.UploadFileInfo
import com.ralvanix.obleto.model.event.RefreshOrderListEvent
import com.ralvanix.obleto.model.request.OrderServiceReasonsRequest
import com.ralvanix.obleto.model.request.OrderServiceRequest
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.OrderServiceReasonResponse
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.math.BigDecimal

class OrderServiceRequestViewModel(
    private val api: MallApi,
    private val uploadHelper: FileUploader,
    val loginHelper: LoginPresenter
) : BaseBindingViewModel() {
    //服务类型
    val serviceType = object : ObservableField<Int>(1) {
        // Any set, even to the current value, drops the chosen reason, since a reason from another
        // type's list would no longer match.
        override fun set(value: Int?) {
            super.set(value)
            selectedReason.set(null)
        }
    }

    //服务问题
    val selectedReason = ObservableField<OrderServiceReason>()

    //退款金额
    val refundAmountText = ObservableField<String>()

    //服务描述字数
    val wordCountLive = SingleEventLiveData<Int>()

    //服务描述
    val reasonText = object : ObservableField<String>() {
        // Every set also updates wordCountLive with the new length, and null counts as 0, so "abc"
        // gives 3.
        override fun set(value: String?) {
            super.set(value)
            wordCountLive.value = value?.length ?: 0
        }
    }

    /**
     * Filled by loadReasons with the reason list returned for the current service type.
     */
    val reasonsLive = SingleEventLiveData<ArrayList<OrderServiceReason>>()
    /**
     * Signalled only after a successful submitRefund.
     */
    val finishedLive = SingleEventLiveData<Unit>()
    /**
     * Receives the info of each successful uploadFile call.
     */
    val uploadedFileLive = SingleEventLiveData<UploadFileInfo>()

    /**
     * 提交售后申请
     */
    fun submitRefund(
        orderId: Long,
        list: ArrayList<OrderProductInfo>,
        files: ArrayList<UploadFileInfo>
    ) {
        // Checked before the login step, so with no reason chosen only a toast appears and nothing
        // is sent.
        val reason = selectedReason.get()
        if (reason == null) {
            showToastRes(R.string.order_service_reason_not_exist)
            return
        }
        // The request is built inside this block, so it uses the field values as they are when the
        // block runs.
        loginHelper.runWhenLoggedIn {
            showLoading()
            // Only the reason's name is sent, a missing description becomes an empty string, and
            // the amount comes from parseRefundAmount.
            val observable = api.applyRefund(
                OrderServiceRequest.applyRefund(
                    orderId,
                    selectedReason.get()!!.name,
                    reasonText.get().orEmpty(),
                    files,
                    parseRefundAmount(),
                    serviceType.get()!!,
                    list
                )
            )
            execute(
                observable,
                object : TokenAwareObserver<MallBaseResponse>() {
                    override fun onSuccess(t: MallBaseResponse) {
                        showToast(t.msg)
                        finishedLive.clearValue()
                        EventBus.getDefault().post(RefreshOrderListEvent())
                        hideLoading()
                    }

                    // Loading is hidden on every failure, but a toast appears only if the
                    // exception carries a message.
                    override fun onFailure(e: Throwable, isLoginRequired: Boolean) {
                        hideLoading()
                        e.message?.let {
                            showToast(it)
                        }
                    }
                }
            )
        }
    }

    /**
     * Null or unparseable text yields zero rather than an error, so "12.a" gives 0, while "12.50"
     * gives 12.50 with its scale kept.
     */
    fun parseRefundAmount(): BigDecimal {
        return refundAmountText.get()?.let {
            try {
                BigDecimal(it)
            } catch (e: Exception) {
                BigDecimal.ZERO
            }
        } ?: BigDecimal.ZERO
    }

    /**
     * Unlike submitRefund, this call shows no loading indicator and has no login step.
     */
    fun loadReasons() {
        val type = serviceType.get()
        if (type == null) {
            showToastRes(R.string.order_service_question_type_tip)
            return
        }
        execute(
            api.listReturnReasons(
                OrderServiceReasonsRequest(type)
            ),
            object : TokenAwareObserver<OrderServiceReasonResponse>() {
                override fun onSuccess(t: OrderServiceReasonResponse) {
                    reasonsLive.value = t.data
                }

                override fun onFailure(e: Throwable, isLoginRequired: Boolean) {
                    e.message?.let {
                        showToast(it)
                    }
                }
            }
        )
    }

    fun uploadFile(file: File) {
        // Progress is ignored, and on success the info is published as given, which its nullable
        // type allows to be null.
        uploadHelper.upload(file, EmptyUploadProgressListener(),
            object : FileUploader.UploadResultListener {
                override fun onResult(success: Boolean, info: UploadFileInfo?) {
                    if (success) {
                        uploadedFileLive.value = info
                    } else {
                        showToastRes(R.string.upload_failure)
                    }
                }
            })
    }

    // Upload progress is not shown
    private class EmptyUploadProgressListener : ApiListener {
        override fun onProgress(progress: Long, fileSize: Long) {

        }
    }

}
