/*
 * Holds the state of the order-confirmation screen around a server settlement kept in sureOrder.
 * Changing povertyChecked, shippingAddress or the coupon picks calls loadSureOrder. It rebuilds a
 * SettleNewRequest from the current goods, coupons, poverty choice and address, then writes the
 * response back into sureOrder. The sureOrder setter replaces coupons with each store's returned
 * coupon and copies povertyId. submitOrder turns the current settlement, address, coupons and
 * remarks into a CommitOrder2Request. The EventBus registration in onCreate must be paired with
 * onDestroy so that address picks reach handleAddressSelect.
 */
package com.ralvanix.obleto.vm

import android.text.Editable
import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CouponInfo
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import com.ralvanix.obleto.model.bean.ShippingAddress
import com.ralvanix.obleto.model.bean.SureOrderNew
import com.ralvanix.obleto.model.event.SelectAddressEvent
import com.ralvanix.obleto.model.request.CommitOrder2Request
import com.ralvanix.obleto.model.request.SettleNewRequest
import com.ralvanix.obleto.model.response.CreateOrder2Response
import com.ralvanix.obleto.model.response.SureOrderNewResponse
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SureOrderViewModel(private val api: MallApi, loginHelper: LoginPresenter) : BaseBindingViewModel() {

    /**
     * Setting an equal value is ignored. A new value does not reload by itself; it is only
     * refreshed from the settlement response.
     */
    val povertyId = object : ObservableField<Long>(0L) {
        override fun set(value: Long?) {
            if (value == get()) return
            super.set(value)
        }
    }
    /**
     * Setting the same value returns early, so re-binding does not fire another settlement
     * request. Only a real toggle reloads.
     */
    val povertyChecked = object : ObservableField<Boolean>(false) {
        override fun set(value: Boolean?) {
            if (value == get()) return
            super.set(value)
            loadSureOrder()
        }
    }
    /**
     * Local coupon picks are discarded on each response and rebuilt from storeInfo.coupon(). A
     * store whose coupon() is null ends up with no entry. A store with a null storeId is keyed 0,
     * so two such stores share one slot.
     */
    val sureOrder = object : ObservableField<SureOrderNew>() {
        override fun set(value: SureOrderNew?) {
            super.set(value)
            refreshTrigger.clearValue()
            povertyId.set(value?.povertyId)
            clearCoupons()
            value?.storeGoodsList?.forEach { storeInfo ->
                val storeCoupon = storeInfo.coupon()
                if (storeCoupon != null) {
                    coupons[storeInfo.storeId ?: 0L] = storeCoupon
                }
            }
        }
    }

    val refreshTrigger = SingleEventLiveData<Unit>()
    /**
     * The reload only happens when the id differs from the settled selectedAdressId. For example,
     * if the settlement used id 5, setting address 5 sends nothing and setting 7 reloads. With no
     * settlement yet, any non-null id reloads.
     */
    val shippingAddress = object : ObservableField<ShippingAddress?>() {
        override fun set(value: ShippingAddress?) {
            super.set(value)
            val id = value?.id
            if (id != sureOrder.get()?.selectedAdressId) {
                loadSureOrder()
            }
        }
    }

    val createOrderResult = SingleEventLiveData<CreateOrderInfo?>()

    /**
     * The Editable objects are kept rather than their text. The text is read with toString only at
     * submit time.
     */
    private val remarks = HashMap<Long, Editable?>()

    // storeId -> selected coupon
    val coupons = HashMap<Long, CouponInfo>()
    /**
     * Choosing the coupon code already held does nothing. Otherwise the pick is stored and a
     * reload runs, and the response then rebuilds coupons through the sureOrder setter.
     */
    fun setCoupon(storeId: Long, info: CouponInfo) {
        val existed = coupons[storeId]
        if (existed?.couponCode == info.couponCode) return
        coupons[storeId] = info
        loadSureOrder()
    }

    fun setRemark(storeId: Long, remark: Editable?) {
        remarks[storeId] = remark
    }

    private fun clearCoupons() {
        coupons.clear()
    }

    /**
     * The call is a no-op without a settlement, and shows a tip dialog when no address is chosen.
     * The amounts are copied from the server settlement, not computed here.
     */
    fun submitOrder() {
        if (sureOrder.get() == null) return
        val reciveAdress = shippingAddress.get()
        if (reciveAdress != null) {
            showProgress()
            val orderParams = CommitOrder2Request()
            orderParams.reciveAdressId = reciveAdress.id
            orderParams.couponAmount = sureOrder.get()?.totalCouponAmount
            orderParams.freightAmount = sureOrder.get()?.totalFreightAmount
            orderParams.totalAmount = sureOrder.get()?.totalGoodsAmount
            orderParams.needPayAmount = sureOrder.get()?.needPayAmount
            if (povertyChecked.get() == true) {
                val pId = povertyId.get() ?: 0L
                // The amount is looked up by detailId. If nothing matches, the id is still sent (0
                // when unset) and the amount is null.
                val pAmount = sureOrder.get()?.povertyList?.firstOrNull { it.detailId == pId }?.canUseAmount
                orderParams.poveryId = pId
                orderParams.povertyAmount = pAmount

            }
            val storeGoodsList = ArrayList<CommitOrder2Request.CommitStore>()
            orderParams.storeGoodsList = storeGoodsList
            sureOrder.get()?.storeGoodsList?.forEach { storeInfo ->
                val storeGood = CommitOrder2Request.CommitStore()

                // A null storeId falls back to key 0, the same key the sureOrder setter uses.
                storeGood.couponCode = getCoupon(storeInfo.storeId ?: 0L)?.couponCode

                storeGood.orderNoted = getRemark(storeInfo.storeId ?: 0L)?.toString()

                storeGood.storeId = storeInfo.storeId

                val orderItems = ArrayList<CommitOrder2Request.OrderItem>()
                storeInfo.goodsList?.forEach {
                    val orderItem = CommitOrder2Request.OrderItem(
                        it.cartId, it.count, it.productId, it.shareMemberId, it.skuId
                    )
                    orderItems.add(orderItem)
                }
                storeGood.orderItemList = orderItems
                storeGoodsList.add(storeGood)
            }

            request(
                api.createOrder(orderParams),
                object : TokenAwareObserver<CreateOrder2Response>() {
                    override fun onFailure(e: Throwable, isNetError: Boolean) {
                        hideProgress()
                        e.message?.let { showToast(it) }
                    }

                    override fun onSuccess(t: CreateOrder2Response) {
                        hideProgress()
                        createOrderResult.postValue(t.data)
                    }
                }
            )

        } else {
            showTipDialog(R.string.please_select_address, R.string.i_known)
        }
    }

    fun removeCoupon(storeId: Long) {
        coupons.remove(storeId)
        loadSureOrder()
    }

    fun getCoupon(storeId: Long): CouponInfo? {
        return coupons[storeId]
    }

    fun getCouponCode(storeId: Long): String? {
        return getCoupon(storeId)?.couponCode
    }

    fun getRemark(storeId: Long): Editable? {
        return remarks[storeId]
    }

    /**
     * The goods come from the current sureOrder, so with no settlement yet the product list is
     * empty.
     */
    fun loadSureOrder() {
        showProgress()
        val sureOrderInfo = sureOrder.get()
        val goodsList = ArrayList<SettleNewRequest.Product>()
        val couponCodes = ArrayList<String>()

        sureOrderInfo?.storeGoodsList?.forEach { storeInfo ->
            storeInfo.goodsList?.forEach { goodsInfo ->
                goodsList.add(
                    SettleNewRequest.Product(
                        goodsInfo.cartId,
                        goodsInfo.count,
                        goodsInfo.productId,
                        goodsInfo.skuId,
                        goodsInfo.shareMemberId,
                        goodsInfo.storeId,
                    )
                )
            }
        }

        // The codes are sent without their storeIds, in HashMap iteration order. A null code is
        // sent as an empty string.
        coupons.values.forEach {
            couponCodes.add(it.couponCode ?: "")
        }

        // This local variable shadows the field, which is why the field is read through this.
        val povertyId = this.povertyId.get() ?: 0L
        val selectExportDiscount = sureOrderInfo?.povertyList?.firstOrNull { it.detailId == povertyId }

        // The poverty flag is sent as 1 when checked and 0 otherwise. The address id is null when
        // none is set.
        val orderRequest = SettleNewRequest(
            selectExportDiscount?.canUseAmount, povertyId, if (povertyChecked.get() == true) 1 else 0,
            couponCodes, goodsList, shippingAddress.get()?.id
        )

        request(
            api.getSettleOrder(orderRequest),
            object : TokenAwareObserver<SureOrderNewResponse>() {
                override fun onFailure(e: Throwable, isNetError: Boolean) {
                    hideProgress()
                    e.message?.let { showToast(it) }
                }

                override fun onSuccess(t: SureOrderNewResponse) {
                    hideProgress()
                    sureOrder.set(t.data)
                }
            }
        )
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. There the setter may call
     * loadSureOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAddressSelect(event: SelectAddressEvent) {
        shippingAddress.set(event.address)
    }

    override fun onCreate() {
        super.onCreate()
        // The registration matches the unregister in onDestroy. Without it, handleAddressSelect
        // would receive no events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
