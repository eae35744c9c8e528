/*
 * Fetches the separate sections of a home page, namely popups, banners, advertisements, featured
 * and new products, menus and notices, each with its own independent request in no required order.
 * Banners, notices and popups are published as the value of an event, while the other results are
 * stored in public properties and signalled by calling clearValue on a matching event. The
 * properties newProducts, menus and featuredProducts do that from their setters, so any
 * assignment, including null, is signalled. Failures signal an event for banners and notices,
 * clear the menus, and are ignored for the other sections, which keep their previous values.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.Advertise
import com.ralvanix.obleto.model.bean.HomeDialogInfo
import com.ralvanix.obleto.model.bean.HomeMenu
import com.ralvanix.obleto.model.bean.NotifyInfo
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.request.HomeDialogRequest
import com.ralvanix.obleto.model.request.HotNotifyRequest
import com.ralvanix.obleto.model.response.AdvertiseListResponse
import com.ralvanix.obleto.model.response.HomeDialogResponse
import com.ralvanix.obleto.model.response.HomeMenuResponse
import com.ralvanix.obleto.model.response.NotifyInfoListResponse
import com.ralvanix.obleto.model.response.ProductListResponse

class HomeTypeMainViewModel(
        private val api: MallApi,
        val loginHelper: LoginPresenter
) : BaseBindingViewModel() {

    val banners = SingleEventLiveData<ArrayList<Advertise>>()
    val bannerFailed = SingleEventLiveData<ArrayList<Advertise>>()
    val notifies = SingleEventLiveData<ArrayList<NotifyInfo>>()
    val notifyFailed = SingleEventLiveData<Unit>()
    val dialogs = SingleEventLiveData<ArrayList<HomeDialogInfo>>()
    val advertiseLoaded = SingleEventLiveData<Void>()
    val featuredLoaded = SingleEventLiveData<Unit>()

    /**
     * Has no custom setter; loadAdvertises calls clearValue on advertiseLoaded itself right after
     * assigning it.
     */
    var bannerItems: ArrayList<Advertise>? = null
    var newProducts: ArrayList<ProductInfo>? = null
        set(value) {
            field = value
            // Runs on every assignment, even of the same list or null, so each successful response
            // reaches productsLoaded once.
            productsLoaded.clearValue()
        }
    var menus: ArrayList<HomeMenu>? = null
        set(value) {
            field = value
            menusLoaded.clearValue()
        }
    var featuredProducts: ArrayList<ProductInfo>? = null
        set(value) {
            field = value
            featuredLoaded.clearValue()
        }

    /**
     * Declared below the setters that use them; the null initializers above set the backing fields
     * directly without running the setters, so construction never touches these before they exist.
     */
    val menusLoaded = SingleEventLiveData<Unit>()
    val productsLoaded = SingleEventLiveData<Unit>()

    fun loadDialog() {
        // memberId is null when no user info is available; any failure is dropped, leaving dialogs
        // unchanged.
        subscribe(api.listSmsPopups(HomeDialogRequest(memberId = loginHelper.userInfo?.userId)), object : TokenAwareObserver<HomeDialogResponse>() {
            override fun onSuccess(response: HomeDialogResponse) {
                dialogs.postValue(response.data)
            }

            override fun onFailure(error: Throwable, cancelled: Boolean) {
            }
        })
    }

    fun loadBanners() {
        subscribe(api.listAdvertises(), object : TokenAwareObserver<AdvertiseListResponse>() {
            override fun onSuccess(response: AdvertiseListResponse) {
                banners.setValue(response.data)
            }

            override fun onFailure(error: Throwable, cancelled: Boolean) {
                // Only the failure is signalled; bannerFailed is never given a list despite its
                // type.
                bannerFailed.clearValue()
            }
        })
    }

    fun loadAdvertises() {
        subscribe(api.listGreenAdvertises(), object : TokenAwareObserver<AdvertiseListResponse>() {
            override fun onSuccess(response: AdvertiseListResponse) {
                bannerItems = response.data
                advertiseLoaded.clearValue()
            }

            override fun onFailure(error: Throwable, cancelled: Boolean) {
            }
        })
    }

    fun loadFeatured() {
        subscribe(api.listGreenProducts(), object : TokenAwareObserver<ProductListResponse>() {
            override fun onSuccess(response: ProductListResponse) {
                featuredProducts = response.data
            }

            override fun onFailure(error: Throwable, cancelled: Boolean) {

            }
        })
    }

    fun loadMenus() {
        subscribe(api.getHomeMenu(), object : TokenAwareObserver<HomeMenuResponse>() {
            override fun onSuccess(response: HomeMenuResponse) {
                menus = response.data
            }

            override fun onFailure(error: Throwable, cancelled: Boolean) {
                // Through the setter this also calls clearValue on menusLoaded, so success and
                // failure reach observers the same way and a null menus marks the failure.
                menus = null
            }
        })
    }

    fun loadNotifies() {
        subscribe(api.listNotifyInfo(HotNotifyRequest(1)), object : TokenAwareObserver<NotifyInfoListResponse>() {
            override fun onSuccess(response: NotifyInfoListResponse) {
                notifies.setValue(response.data)
            }

            override fun onFailure(error: Throwable, cancelled: Boolean) {
                notifyFailed.clearValue()
            }
        })
    }

    fun loadNewProducts() {
        subscribe(api.getHotProducts(), object : TokenAwareObserver<ProductListResponse>() {
            override fun onSuccess(response: ProductListResponse) {
                newProducts = response.data
            }

            // A failure leaves newProducts as it was and productsLoaded is not touched.
            override fun onFailure(error: Throwable, cancelled: Boolean) {
            }
        })
    }
}
