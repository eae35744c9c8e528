/*
 * Feeds a personal page with the user's profile and counts of orders in each pending state; both
 * are reloaded on every onResume. Neither load runs while signed out: loadPendingCount returns
 * early, and loadUserInfo goes through loginHelper.runWhenLoggedIn. Setting userInfo copies it to
 * loginHelper and fires refreshEvent. Each pending count falls back to 0 when data or its field is
 * missing.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.model.response.OrderPendingCountResponse
import com.ralvanix.obleto.model.response.PersonalInfoResponse
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver

class MeViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseBindingViewModel() {

    /**
     * Only a non-null value is copied into loginHelper.userInfo, but refreshEvent fires for null
     * as well.
     */
    val userInfo: ObservableField<UserInfo> = object : ObservableField<UserInfo>() {
        override fun set(value: UserInfo?) {
            super.set(value)
            value?.also { loginHelper.userInfo = it }
            refreshEvent.clearValue()
        }
    }

    val refreshEvent = SingleEventLiveData<Unit>()
    val pendingAll = ObservableField<Int>(0)

    /**
     * 售后处理中
     */
    val pendingSaleHandle = ObservableField<Int>(0)

    /**
     * 待评价
     */
    val pendingWaitComment = ObservableField<Int>(0)

    /**
     * 待发货
     */
    val pendingWaitDelivery = ObservableField<Int>(0)

    /**
     * 待付款
     */
    val pendingWaitPay = ObservableField<Int>(0)

    /**
     * 待收货
     */
    val pendingWaitReceive = ObservableField<Int>(0)

    fun loadPendingCount() {
        if (!loginHelper.isLoggedIn())
            return
        // Failures are ignored, so the previous counts stay shown.
        request(api.getPendingAfterSalesCount(), object : TokenAwareObserver<OrderPendingCountResponse>() {
            override fun onSuccess(it: OrderPendingCountResponse) {
                // A null data sets all six counts to 0.
                pendingAll.set(it.data?.all ?: 0)
                pendingSaleHandle.set(it.data?.saleHandle ?: 0)
                pendingWaitComment.set(it.data?.waitComment ?: 0)
                pendingWaitDelivery.set(it.data?.waitDelivery ?: 0)
                pendingWaitPay.set(it.data?.waitPay ?: 0)
                pendingWaitReceive.set(it.data?.waitRecive ?: 0)
            }

            override fun onFailure(t: Throwable, loading: Boolean) {
            }
        })
    }

    fun loadUserInfo() {
        // The request is made only through runWhenLoggedIn. When signed out, nothing is fetched
        // here.
        loginHelper.runWhenLoggedIn {
            request(api.getPersonalInfo(), object : TokenAwareObserver<PersonalInfoResponse>() {
                override fun onFailure(t: Throwable, loading: Boolean) {
                    t.message?.let { showToast(it) }
                }

                override fun onSuccess(it: PersonalInfoResponse) {
                    // Assigned here even when data is null. The userInfo setter then copies it
                    // again only if it is non-null.
                    loginHelper.userInfo = it.data
                    userInfo.set(it.data)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume: the view rebuilt after another screen is filled again, with what
        // that screen changed (a new avatar).
        loadUserInfo()
        // The two loads are independent requests, so their order does not matter.
        loadPendingCount()
    }

}
