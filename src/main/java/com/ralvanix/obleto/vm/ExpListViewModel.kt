/*
 * Loads the shipments of an order and the tracking route of each shipment, and also queries a
 * single route from a tracking number, carrier and phone. loadExpList publishes the shipment list.
 * Its callback then starts one loadTrace request per shipment, and each of these re-emits its own
 * ExpInfo once the route arrives. Route lists are reversed in place before they are published.
 */
package com.ralvanix.obleto.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.ExpInfo
import com.ralvanix.obleto.model.bean.ExpressRoute
import com.ralvanix.obleto.model.request.ExpListRequest
import com.ralvanix.obleto.model.request.OtherExpressRequest
import com.ralvanix.obleto.model.response.ExpListResponse
import com.ralvanix.obleto.model.response.ExpressRouteResponse
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.TokenAwareObserver

class ExpListViewModel(private val api: MallApi) : BaseBindingViewModel() {

    val expListData = SingleEventLiveData<ArrayList<ExpInfo>>()
    val expInfoData = SingleEventLiveData<ExpInfo>()
    val routeData = SingleEventLiveData<ArrayList<ExpressRoute>>()

    /**
     * Runs without a loading indicator, and a failure leaves the info unchanged with nothing
     * emitted. On success the reversed route is attached to the same ExpInfo object, which is then
     * emitted again.
     */
    fun loadTrace(info : ExpInfo) {
        subscribeRequest(api.queryExpressRoute(OtherExpressRequest(info.deliverySn,info.deliveryCode,info.receiverPhone)),
            object : TokenAwareObserver<ExpressRouteResponse>(){
                override fun onSuccess(t: ExpressRouteResponse) {

                    t.data?.reverse()
                    info.traceList = t.data

                    expInfoData.value = info
                }

                override fun onFailure(e: Throwable, isTokenExpired: Boolean) {
                }
        })
    }

    /**
     * Unlike loadTrace, this shows loading and toasts failures, and it publishes only the reversed
     * route list.
     */
    fun queryExpress(expressNo: String,expressCom: String,mobile: String ) {
        showLoading()

        subscribeRequest(api.queryExpressRoute(OtherExpressRequest(expressNo,expressCom, mobile)), object : TokenAwareObserver<ExpressRouteResponse>(){
            override fun onSuccess(t: ExpressRouteResponse) {
                hideLoading()

                t.data?.reverse()
                routeData.value = t.data
            }

            override fun onFailure(e: Throwable, isTokenExpired: Boolean) {
                hideLoading()
                e.message?.let { showToast(it) }
            }
        })
    }

    fun loadExpList(orderId : Long){
        showLoading()
        subscribeRequest(api.getDeliveryInfo(ExpListRequest(orderId)),ExpListCallback(orderId))
    }

    /**
     * Keeps the order id so the error and empty views can retry the same load. As an inner class
     * it calls the view model's display methods directly.
     */
    internal inner class ExpListCallback(private val id : Long) : TokenAwareObserver<ExpListResponse>(){
        override fun onFailure(e: Throwable, isTokenExpired: Boolean) {
            hideLoading()
            if (!isTokenExpired){
                // A non-expired failure passes its message and throwable to the error view, while
                // an expired token shows the error view with only a retry.
                showError(e.message, retry = { loadExpList(id) }, throwable = e)
            }else{
                showError { loadExpList(id) }
            }
        }
        override fun onSuccess(t: ExpListResponse) {
            hideLoading()
            // A null or empty list shows the empty view instead of publishing.
            if (t.expList() != null && t.expList()?.isEmpty() != true) {
                expListData.value = t.expList()
            } else {
                showEmpty { loadExpList(id) }
            }

            // Starts one route request per shipment, regardless of whether the list was published
            // above.
            t.expList()?.forEach {
                loadTrace(it)
            }
        }

    }


}
