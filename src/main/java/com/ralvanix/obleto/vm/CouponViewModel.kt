/*
 * Loads coupon details and store coupon lists, picking the logged-in or public endpoint from
 * LoginPresenter each time a call is made, and claims coupons. A claim goes through receiveCoupon,
 * which routes by coupon type, or straight through receiveMjCoupon. A successful claim fires
 * receiveResult with the coupon's id and the id the server returned. Details arrive through
 * couponInfoEvent, and lists arrive through couponList, which keeps its latest value.
 */
package com.ralvanix.obleto.vm

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CouponInfo
import com.ralvanix.obleto.model.request.CouponInfoLoginRequest
import com.ralvanix.obleto.model.request.CouponInfoMJRequest
import com.ralvanix.obleto.model.request.CouponNewListRequest
import com.ralvanix.obleto.model.request.StoreRequest
import com.ralvanix.obleto.model.request.ThRequest
import com.ralvanix.obleto.model.response.CouponInfoResponse
import com.ralvanix.obleto.model.response.CouponListResponse
import com.ralvanix.obleto.model.response.CouponReceiveResponse
import com.ralvanix.obleto.model.response.ThResponse

class CouponViewModel(
    private val api: MallApi,
    val loginHelper: LoginPresenter
) : BaseBindingViewModel() {
    /**
     * Plain MutableLiveData, so an observer that attaches later still receives the latest list.
     */
    val couponList = MutableLiveData<ArrayList<CouponInfo>>()

    val couponInfoEvent = SingleEventLiveData<CouponInfo>()
    /**
     * First is the claimed coupon's id; second is the id in the response data, which may be null.
     */
    val receiveResult = SingleEventLiveData<Pair<Long, Long?>>()

    fun loadCouponInfo(
        id: Long,
        type: Int
    ) {
        showLoading()
        // Both endpoints are sent the same CouponInfoLoginRequest built from id and type.
        request(
            if (loginHelper.isLoggedIn())
                api.getStoreCouponDetail(CouponInfoLoginRequest(id, type))
            else
                api.getCouponDetail(CouponInfoLoginRequest(id, type)),
            object : TokenAwareObserver<CouponInfoResponse>() {
                override fun onSuccess(t: CouponInfoResponse) {
                    dismissLoading()
                    couponInfoEvent.setValue(t.data)
                }

                override fun onFailure(e: Throwable, auth: Boolean) {
                    dismissLoading()
                    e.message?.let { showMessage(it) }
                    // A failed detail load also calls finish() after showing the message.
                    finish()
                }
            }
        )
    }

    /**
     * Does nothing when logged out. Type 2 uses the product coupon endpoint, by infoCode with iemi
     * 0 and by couponCode with iemi 1; every other type goes to receiveMjCoupon.
     */
    fun receiveCoupon(info: CouponInfo) {
        // A logged-out call returns silently, with no toast.
        if (!loginHelper.isLoggedIn()) return
        if (info.type != CouponInfo.TYPE_PRODUCT) {
            // receiveMjCoupon does not check login itself, so calling it directly skips the check
            // above.
            receiveMjCoupon(info)
        } else {
            showLoading()
            request(
                if (info.iemi == CouponInfo.IEMI_NO)
                    api.receiveProductCoupon(ThRequest(infoCode = info.infoCode, type = 0))
                else
                    api.receiveProductCoupon(ThRequest(infoCode = info.couponCode, type = 1)),
                object : TokenAwareObserver<ThResponse>() {
                    // Unlike the receiveMjCoupon path, this success toasts without checking a
                    // result flag and leaves info unchanged.
                    override fun onSuccess(t: ThResponse) {
                        dismissLoading()
                        showToast(R.string.coupon_get_success)
                        receiveResult.setValue(
                            Pair(info.id, t.data?.id)
                        )
                    }

                    override fun onFailure(e: Throwable, auth: Boolean) {
                        dismissLoading()
                        e.message?.let { showMessage(it) }
                    }
                }
            )
        }
    }

    fun receiveMjCoupon(info: CouponInfo) {
        showLoading()
        request(
            api.receiveCoupon(CouponInfoMJRequest(id = info.id)),
            object : TokenAwareObserver<CouponReceiveResponse>() {
                override fun onSuccess(t: CouponReceiveResponse) {
                    dismissLoading()
                    // Only a reported success is toasted, writes the new code back into info in
                    // place, using "" when absent, and fires receiveResult. Otherwise the server
                    // message is shown, if any.
                    if (t.receiveSuccess()) {
                        showToast(R.string.coupon_get_success)
                        info.couponCode = t.receiveCouponCode() ?: ""
                        receiveResult.setValue(Pair(info.id, t.data?.id))
                    } else {
                        // When the response reports no success, receiveResult is not fired and the
                        // loader is already gone.
                        t.receiveMsg()?.let { showMessage(it) }
                    }
                }

                override fun onFailure(e: Throwable, auth: Boolean) {
                    dismissLoading()
                    e.message?.let { showMessage(it) }
                }
            }
        )
    }

    fun loadCouponList(storeId: Long) {
        // No loader is shown for the list, and a failure leaves couponList at its previous value.
        request(
            if (loginHelper.isLoggedIn())
                api.listStoreCoupons(CouponNewListRequest(id = storeId))
            else
                api.listStoreCouponsPublic(StoreRequest(id = storeId)),
            object : TokenAwareObserver<CouponListResponse>() {
                override fun onSuccess(t: CouponListResponse) {
                    couponList.setValue(t.data)
                }

                override fun onFailure(e: Throwable, auth: Boolean) {

                }
            }
        )
    }

}
