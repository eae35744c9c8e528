/*
 * Drives a product detail screen: it loads product details and then their attributes, along with
 * the cart count, the shipping fee for the current address, settlement orders and a product QR
 * code image, and publishes each result through its own LiveData. currentProductId is set only
 * when a detail load succeeds. It is the key loadProductDetail uses to skip repeat loads, and it
 * is also the product id sent in freight requests, so fees before the first successful load carry
 * -1. The address comes from setAddress or from location lookup in loadDeliveryAddress, and every
 * non-null address triggers a fee request. A positive remaining time starts a countdown that
 * publishes CountTime ticks and forces a detail reload when it ends, and onDestroy cancels it and
 * releases the location helper.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper.DownloadCallback
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper.DownloadSubscriber
import app.obleto.nav.MallApi
import app.account.Countdown
import app.account.LocationHelper
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import app.util.FileUtils
import app.util.DateUtils
import app.util.Logger
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.model.bean.Address
import com.ralvanix.obleto.model.bean.Product
import com.ralvanix.obleto.model.bean.ProductAttr
import com.ralvanix.obleto.model.bean.SkuStock
import com.ralvanix.obleto.model.bean.SureOrderNew
import com.ralvanix.obleto.model.request.AddCartRequest
import com.ralvanix.obleto.model.request.ProductAttrRequest
import com.ralvanix.obleto.model.request.ProductDetailRequest
import com.ralvanix.obleto.model.request.ProductExpRequest
import com.ralvanix.obleto.model.request.SettleNewRequest
import com.ralvanix.obleto.model.request.WxCodeGeneralRequest
import com.ralvanix.obleto.model.response.CartCountResponse
import com.ralvanix.obleto.model.response.FeeResponse
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.ProductAttrResponse
import com.ralvanix.obleto.model.response.ProductDetailResponse
import com.ralvanix.obleto.model.response.SureOrderNewResponse
import java.io.File
import java.math.BigDecimal
import java.util.UUID

/**
 * 商品详情的vm
 */
class ProductDetailViewModel(private val api: MallApi,
                             val loginHelper: LoginPresenter,
                             private val helper: LocationHelper
) : BaseBindingViewModel() {

    /**
     * Changed only through setAddress, so addressLiveData and the fee request stay in step with
     * it; null means no address yet, which is the condition loadDeliveryAddress checks before
     * requesting location.
     */
    var address: Address? = null
        private set

    /**
     * 收货地址
     */
    val addressLiveData = SingleEventLiveData<Address>()

    /**
     * 商品详情的数据
     */
    val productData = androidx.lifecycle.MutableLiveData<Product>()

    /**
     * 商品信息
     */
    val productLiveData = SingleEventLiveData<Product>()

    /**
     * 结算订单成功通知
     */
    val sureOrderLiveData = SingleEventLiveData<SureOrderNew>()

    /**
     * 商品属性数据
     */
    val productAttrLiveData = SingleEventLiveData<ArrayList<ProductAttr>>()

    /**
     * Receives 0 when logged out or when the request fails, so observers always get a number
     * rather than nothing.
     */
    val cartCountLiveData = SingleEventLiveData<Int>()

    /**
     * loadDeliveryAddress clears this instead of requesting location when called with force for a
     * logged-in user.
     */
    val refreshEvent = SingleEventLiveData<Void>()
    /**
     * Stays -1 until a detail request succeeds; it is not updated on failure, so the same id can
     * be loaded again.
     */
    private var currentProductId: Long = -1L

    /**
     * 配送金额
     */
    val priceLiveData = SingleEventLiveData<BigDecimal>()


    /**
     * One countdown tick, split into parts by DateUtils from the value the Countdown callback
     * passes.
     */
    data class CountTime(val days: Int, val hours: Int, val minutes: Int, val seconds: Int)

    val countTimeLiveData = SingleEventLiveData<CountTime>()

    /**
     * Holds at most one timer, because startCountdown cancels the previous one before creating a
     * new one.
     */
    private var countdownTimer: Countdown? = null

    /**
     * Runs only through runWhenLoggedIn and sends the logged-in user's id; callback is called only
     * on success, while a failure shows its message as a toast when there is one.
     */
    fun addToCart(productId: Long, skuId: Long, quantity: Int, callback: () -> Unit) {
        loginHelper.runWhenLoggedIn {
            showLoading()
            request(api.addCart(AddCartRequest(productId, it.userId, skuId, quantity)), object : TokenAwareObserver<MallBaseResponse>() {
                override fun onFailure(e: Throwable, retryable: Boolean) {
                    hideLoading()
                    e.message?.let { showToast(it) }
                }

                override fun onSuccess(response: MallBaseResponse) {
                    hideLoading()
                    callback()
                }
            })
        }

    }

    /**
     * Avoids a network call when logged out.
     */
    fun loadCartCount() {
        if (loginHelper.isLoggedIn().not()) {
            cartCountLiveData.postValue(0)
            return
        }
        request(api.getCartCount(), object : TokenAwareObserver<CartCountResponse>() {
            override fun onFailure(e: Throwable, retryable: Boolean) {
                cartCountLiveData.postValue(0)
            }

            override fun onSuccess(response: CartCountResponse) {
                cartCountLiveData.postValue(response.data)
            }
        })
    }

    fun loadShippingFee() {
        // With no address the region string is empty; failures are ignored, so priceLiveData keeps
        // its last value.
        request(api.calcFreight(ProductExpRequest(address?.toRequestString() ?: "", currentProductId)), object : TokenAwareObserver<FeeResponse>() {
            override fun onSuccess(response: FeeResponse) {
                priceLiveData.setValue(response.getFee())
            }

            override fun onFailure(e: Throwable, retryable: Boolean) {
            }
        })
    }

    /**
     * Settles exactly one unit of the product; the settled order reaches the view through
     * sureOrderLiveData.
     */
    fun buyNow(productId: Long, skuId: Long, storeId: Long) {
        loginHelper.runWhenLoggedIn {
            showLoading()
            val request = SettleNewRequest(
                    productVos = arrayListOf(
                            SettleNewRequest.Product(productId = productId, skuId = skuId, count = 1, storeId = storeId)
                    )
            )
            request(api.getSettleOrder(request), object : TokenAwareObserver<SureOrderNewResponse>() {
                override fun onFailure(e: Throwable, retryable: Boolean) {
                    hideLoading()
                    e.message?.let { showToast(it) }
                }

                override fun onSuccess(response: SureOrderNewResponse) {
                    hideLoading()
                    sureOrderLiveData.postValue(response.data)
                }

            })
        }
    }

    /**
     * Same settlement flow as buyNow, but the count comes from sku.selectCount and the store from
     * the product.
     */
    fun buySku(info: Product, sku: SkuStock) {
        loginHelper.runWhenLoggedIn {
            showLoading()
            val request = SettleNewRequest(
                    productVos = arrayListOf(
                            SettleNewRequest.Product(productId = info.id, skuId = sku.id, count = sku.selectCount, storeId = info.storeId)
                    )
            )
            request(api.getSettleOrder(request), object : TokenAwareObserver<SureOrderNewResponse>() {
                override fun onFailure(e: Throwable, retryable: Boolean) {
                    hideLoading()
                    e.message?.let { showToast(it) }
                }

                override fun onSuccess(response: SureOrderNewResponse) {
                    hideLoading()
                    sureOrderLiveData.postValue(response.data)
                }

            })
        }
    }

    /**
     * Example: after loadProductDetail(42) succeeds, a second loadProductDetail(42) returns at
     * once, while loadProductDetail(42, true) fetches again.
     */
    fun loadProductDetail(productId: Long, force: Boolean = false) {
        if (force.not() && currentProductId == productId) return
        showLoading()
        // Guests are sent user id 0.
        val userId = loginHelper.userInfo?.userId ?: 0L
        request(api.getProductDetail(ProductDetailRequest(userId, productId)), object : TokenAwareObserver<ProductDetailResponse>() {
            override fun onFailure(e: Throwable, retryable: Boolean) {
                hideLoading()
                showMessage(e.message ?: "")
            }

            override fun onSuccess(response: ProductDetailResponse) {
                // Recorded only on success, so a failed load is not treated as already loaded.
                currentProductId = productId
                productData.postValue(response.data)
                hideLoading()
                // Attributes are requested only after details succeed, so a failed detail load
                // never fills productAttrLiveData.
                loadProductAttr(productId)
            }
        })
    }

    /**
     * Calls the same detail endpoint as loadProductDetail but shows no loading, leaves
     * currentProductId and productData untouched, loads no attributes and publishes to
     * productLiveData.
     */
    fun loadProductInfo(productId: Long) {
        val userId = loginHelper.userInfo?.userId ?: 0L
        request(api.getProductDetail(ProductDetailRequest(userId, productId)), object : TokenAwareObserver<ProductDetailResponse>() {
            override fun onSuccess(response: ProductDetailResponse) {
                productLiveData.postValue(response.data)
            }

            override fun onFailure(e: Throwable, retryable: Boolean) {
                hideLoading();
            }
        })
    }

    fun loadProductAttr(productId: Long) {
        request(api.getProductAttributes(ProductAttrRequest(productId)), object : TokenAwareObserver<ProductAttrResponse>() {
            override fun onSuccess(response: ProductAttrResponse) {
                productAttrLiveData.setValue(response.data)
            }

            override fun onFailure(e: Throwable, retryable: Boolean) {
                // Publishes null on failure so observers still get a result and can tell that the
                // request failed.
                productAttrLiveData.setValue(null)
            }
        })
    }

    /**
     * A null address is published but requests no fee.
     */
    fun setAddress(address: Address?) {
        this.address = address
        addressLiveData.setValue(address)
        if (address != null)
            loadShippingFee()
    }

    override fun onDestroy() {
        super.onDestroy()
        helper.destroy()
        cancelCountdown()
    }

    override fun onPause() {
        super.onPause()
        helper.stopLocation()
    }

    /**
     * 剩余时间大于0时开始倒计时，倒计时结束后重新加载商品详情
     */
    fun startCountdown(productId: Long, remainCount: Long?) {
        // Null or non-positive time loads without force, so nothing is fetched again if this
        // product is already loaded.
        if (remainCount == null) {
            loadProductDetail(productId)
            return
        }
        if (remainCount <= 0) {
            loadProductDetail(productId)
        } else {
            cancelCountdown()
            countdownTimer = Countdown({
                countTimeLiveData.setValue(CountTime(DateUtils.days(it), DateUtils.hours(it), DateUtils.minutes(it), DateUtils.seconds(it)))
            }, {
                // Force is needed here because the product id usually matches currentProductId.
                loadProductDetail(productId, true)
            })
            // remainCount is divided by 1000 with integer division, so 90500 becomes 90.
            countdownTimer?.start(remainCount / 1000)
        }
    }

    fun cancelCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    fun loadDeliveryAddress(force: Boolean = true) {
        // With force set and a member logged in, only refreshEvent is cleared (the member's
        // addresses load) and no location is requested. Otherwise location is requested only
        // while there is no address yet.
        if (force && loginHelper.isLoggedIn()) {
            refreshEvent.clearValue()
        } else if (address == null) {
            helper.requestLocation { adr ->
                if (adr.hasInfo()) {
                    // Only a located address with info is kept, and location stops once one
                    // arrives; results without info leave the lookup running.
                    setAddress(adr)
                    helper.stopLocation()
                }
            }
        }
    }

    /**
     * Receives the path of the saved QR image, and only when the download reports success.
     */
    val savedImagePathLiveData = SingleEventLiveData<String>()

    fun saveQrCode(saveDir: String, productId: Long) {
        // Each call writes under a new random UUID name, so earlier images in saveDir are not
        // overwritten.
        loginHelper.runWhenLoggedIn { userInfo ->
            val fileName = UUID.randomUUID().toString() + ".jpg"
            val subscriber = DownloadSubscriber(object : DownloadCallback {
                override fun onResult(result: Boolean, file: File?) {
                    if (result) {
                        // file can be null even on success, in which case null is published.
                        savedImagePathLiveData.setValue(file?.path)
                    }
                }

            }, saveDir, fileName)
            // The request runs on the io scheduler, the body is turned into a stream, the file is
            // written on computation, and the result reaches DownloadSubscriber on the main
            // thread.
            api.getProductQrcode(WxCodeGeneralRequest.wxCode(productId, userInfo.userId))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(ResponseBodyStreamMapper)
                    .observeOn(io.reactivex.schedulers.Schedulers.computation())
                    .doOnNext {
                        // Creates saveDir if needed and deletes any file with the same name before
                        // writing the stream.
                        try {
                            val f = File(saveDir)
                            if (!f.exists()) {
                                f.mkdirs()
                            }
                            val file = File(f, fileName)
                            if (file.exists()) {
                                file.delete()
                            }
                            if (!file.parentFile!!.exists()) {
                                file.parentFile!!.mkdirs()
                            }
                            FileUtils.saveStream(it, file.path)
                        } catch (e: Exception) {
                            Logger.log("文件下载失败，异常：${e.message}")
                            Logger.logError(e)
                            // The error is logged and then rethrown so that it reaches the
                            // subscriber instead of being lost.
                            throw e
                        }
                    }
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(subscriber)
        }
    }


}
