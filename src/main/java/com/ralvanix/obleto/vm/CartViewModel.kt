/*
 * Holds the shopping cart state for a screen: the loaded product list, the set of selected cart
 * item ids, and the server-computed total for that selection. Every server call goes through
 * loginHelper.runWhenLoggedIn, then sendRequest with a TokenAwareObserver that hides the loading
 * indicator and reports the result through callbacks or SingleEventLiveData events. Any change to
 * the selection or the product list ends in totalRefresh.clearValue(), which calls
 * refreshSelectedTotal to ask the server for a new total. loadCart runs on every onResume, so
 * products is replaced each time the screen comes back, while selectProduct keeps its ids across
 * reloads.
 */
package com.ralvanix.obleto.vm

import androidx.databinding.ObservableField
import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import app.account.LoginPresenter
import app.account.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CartProduct
import com.ralvanix.obleto.model.bean.OrderProductInfo
import com.ralvanix.obleto.model.bean.ShopInfo
import com.ralvanix.obleto.model.bean.SureOrderNew
import com.ralvanix.obleto.model.request.CartItemDeleteRequest
import com.ralvanix.obleto.model.request.CartItemSelectRequest
import com.ralvanix.obleto.model.request.CartListRequest
import com.ralvanix.obleto.model.request.SettleNewRequest
import com.ralvanix.obleto.model.request.UpdateQuantityRequest
import com.ralvanix.obleto.model.response.CartItemSelectResponse
import com.ralvanix.obleto.model.response.CartProductResponse
import com.ralvanix.obleto.model.response.MallBaseResponse
import com.ralvanix.obleto.model.response.SureOrderNewResponse
import java.math.BigDecimal

/**
 * 购物车viewmodel
 */
class CartViewModel(
    private val api: MallApi,
    val loginHelper: LoginPresenter
) : BaseBindingViewModel() {

    val loaded = SingleEventLiveData<Void>()
    val loadFailed = SingleEventLiveData<Void>()
    /**
     * Carries the product to open. openProduct fills it with postValue, while the other events
     * here set value directly.
     */
    val productEvent = SingleEventLiveData<CartProduct>()
    val allSelected = ObservableField<Boolean>(false)
    /**
     * Starts true so the empty view shows until a non-empty list arrives through the products
     * setter or removeProductsById.
     */
    val emptyVisible = ObservableField<Boolean>(true)
    /**
     * Holds cart item ids (CartProduct.id), not productId, in selection order. The contains checks
     * before each add keep it free of duplicates.
     */
    val selectProduct: MutableList<Long> by lazy { ArrayList<Long>() }
    val refreshEvent = SingleEventLiveData<Unit>()
    val sureOrderEvent = SingleEventLiveData<SureOrderNew>()
    /**
     * Gives the observer the product plus an Int callback, which lets a view ask for a quantity
     * change without calling the API itself.
     */
    val quantityEvent = SingleEventLiveData<Pair<CartProduct, (Int) -> Unit>>()

    /**
     * 选择的总价
     */
    val totalPrice: SingleEventLiveData<BigDecimal> = SingleEventLiveData()

    /**
     * 刷新选择的总价
     */
    val totalRefresh = object : SingleEventLiveData<Void>() {
        // Overriding clearValue turns every clearValue call on totalRefresh into a total
        // recompute, so selection methods need only this one call.
        override fun clearValue() {
            super.clearValue()
            refreshSelectedTotal()
        }
    }

    /**
     * Refreshes the total only if the id was actually selected. Unselecting an item that is not
     * selected does nothing.
     */
    fun unselectProduct(cartProduct: CartProduct) {
        if (selectProduct.contains(cartProduct.id)) {
            selectProduct.remove(cartProduct.id)
            totalRefresh.clearValue()
        }
    }

    /**
     * Removes every child of the shop from the selection, but asks for a new total only once, and
     * only if at least one child was selected.
     */
    fun unselectShop(shopInfo: ShopInfo<CartProduct>) {
        var result = false
        shopInfo.children?.forEach {
            if (selectProduct.contains(it.id)) {
                selectProduct.remove(it.id)
                result = true
            }
        }
        if (result) {
            totalRefresh.clearValue()
        }
    }


    /**
     * 请求修改数量
     */
    fun applyQuantityDelta(cartProduct: CartProduct, delta: Int, callback: (Boolean) -> Unit) {
        // Sends the absolute target quantity, not the delta: quantity 3 with delta -1 requests 2.
        // cartProduct.quantity itself is not changed here, so the caller updates its copy when the
        // callback gets true.
        loginHelper.runWhenLoggedIn { userInfo ->
            showLoading()
            sendRequest(api.updateCartQuantity(
                UpdateQuantityRequest(
                    cartProduct.id,
                    cartProduct.quantity + delta,
                    userInfo.userId
                )
            ), object : TokenAwareObserver<MallBaseResponse>() {
                override fun onFailure(throwable: Throwable, flag: Boolean) {
                    callback(false)
                    hideLoading()
                    throwable.message?.run {
                        showMessage(this)
                    }

                }

                // The total is re-requested only for selected items, because unselected quantities
                // do not affect it.
                override fun onSuccess(response: MallBaseResponse) {
                    //更新数量
                    hideLoading()
                    callback(true)
                    if (selectProduct.contains(cartProduct.id)) {
                        //刷新总价
                        refreshSelectedTotal()
                    }
                }
            })
        }

    }

    /**
     * Only raises quantityEvent. The observer decides the new quantity and calls back with it.
     */
    fun requestQuantityChange(cartProduct: CartProduct, callback: (Int) -> Unit) {
        quantityEvent.value = Pair(cartProduct, callback)
    }


    /**
     * 增加数量
     */
    fun increaseQuantity(cartProduct: CartProduct, callback: (Boolean) -> Unit) {
        applyQuantityDelta(cartProduct, 1, callback)
    }

    /**
     * 删除
     */
    fun deleteProduct(cartProduct: CartProduct, callback: (Boolean) -> Unit) {
        // The confirm dialog opens only after login is ensured, and the request is sent only if
        // the user confirms.
        loginHelper.runWhenLoggedIn { userInfo ->
            showConfirmDialog(R.string.delete_product) {
                showLoading()
                sendRequest(
                    api.deleteCartItems(
                        CartItemDeleteRequest(userInfo.userId, arrayListOf(cartProduct.id))
                    ), object : TokenAwareObserver<MallBaseResponse>() {
                        override fun onFailure(throwable: Throwable, flag: Boolean) {
                            hideLoading()
                            callback(false)
                        }

                        // Order matters: unselectProduct may trigger a total refresh, and then the
                        // caller is notified before the local list drops the item and refreshEvent
                        // fires.
                        override fun onSuccess(response: MallBaseResponse) {
                            //删除商品
                            hideLoading()
                            unselectProduct(cartProduct)
                            callback(true)
                            removeProductsById(listOf(cartProduct).map { it.id })
                            refreshEvent.clearValue()
                        }

                    })
            }
        }
    }

    /**
     * 删除商品
     */
    fun removeProductsById(list: List<Long>) {
        // Scans the whole list for each id and removes the last match. An id with no match is
        // skipped. For n ids and m products this is n times m comparisons.
        list.forEach { id ->
            var find: CartProduct? = null
            products?.forEach {
                if (it.id == id) {
                    find = it
                }
            }
            find?.run {
                // Mutates the list in place, so the products setter does not run. That is why
                // emptyVisible is set explicitly below.
                products?.remove(this)
            }
        }
        emptyVisible.set(products?.size == 0)
    }

    /**
     * 删除选中
     */
    fun deleteSelected() {
        loginHelper.runWhenLoggedIn { userInfo ->
            if (selectProduct.isNotEmpty()) {
                showConfirmDialog(R.string.delete_product) {
                    showLoading()
                    sendRequest(api.deleteCartItems(
                        CartItemDeleteRequest(userInfo.userId, ArrayList<Long>().apply {
                            selectProduct.forEach { add(it) }
                        })
                    ), object : TokenAwareObserver<MallBaseResponse>() {
                        override fun onFailure(throwable: Throwable, flag: Boolean) {
                            hideLoading()
                        }

                        override fun onSuccess(response: MallBaseResponse) {
                            hideLoading()
                            //删除商品
                            removeProductsById(selectProduct)
                            clearSelection()
                            refreshEvent.clearValue()
                        }

                    })
                }
            }
        }
    }

    /**
     * Returns the first product with this cart id, or null when products is null or has no match.
     */
    fun findProductById(id: Long): CartProduct? {
        products?.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    /**
     * Groups products by storeId in order of first appearance. For example, A(store 1), B(store
     * 2), C(store 1) gives [store 1: A, C] and [store 2: B]. A null or empty list gives an empty
     * result.
     */
    fun groupByShop(): ArrayList<ShopInfo<CartProduct>> {
        val result = ArrayList<ShopInfo<CartProduct>>()
        products?.run {
            if (isNotEmpty()) {
                forEach {
                    // A fresh ShopInfo per product is used only if no earlier group has the same
                    // storeId. Otherwise it is replaced by the existing group.
                    var child: ShopInfo<CartProduct> = it.shopInfo()
                    if (result.isNotEmpty()) {
                        // 同一店铺的商品归入已有的店铺
                        var found = false
                        for (item in result) {
                            if (item.storeId == child.storeId) {
                                child = item
                                found = true
                                break
                            }
                        }
                        if (!found) {
                            result.add(child)
                        }
                    } else {
                        result.add(child)
                    }
                    // A shop is marked as having a coupon if any of its products has one, and once
                    // set the flag stays true.
                    child.hasCoupon = child.hasCoupon or it.hasCoupon()
                    child.add(it)
                }
            }
        }
        return result
    }

    /**
     * 结算选中
     */
    fun settleSelected() {
        // Skips silently when nothing is selected. Otherwise it builds the settle list from the
        // current selection.
        loginHelper.runWhenLoggedIn {
            if (selectProduct.isNotEmpty()) {
                showLoading()
                sendRequest(api.getSettleOrder(SettleNewRequest(
                    productVos = ArrayList<SettleNewRequest.Product>().apply {
                        selectProduct.forEach {
                            // Ids missing from the current products and products failing
                            // productIsValid are left out. If none qualify, the request still goes
                            // out with an empty productVos.
                            findProductById(it)?.run {
                                if (this.productIsValid()) {
                                    add(
                                        SettleNewRequest.Product(
                                            id,
                                            quantity,
                                            productId,
                                            skuId,
                                            shareMemberId,
                                            storeId
                                        )
                                    )
                                }
                            }
                        }
                    }
                )), object : TokenAwareObserver<SureOrderNewResponse>() {
                    override fun onFailure(throwable: Throwable, flag: Boolean) {
                        hideLoading()
                        throwable.message?.run {
                            showMessage(this)
                        }
                    }

                    override fun onSuccess(response: SureOrderNewResponse) {
                        hideLoading()
                        // The resulting order data reaches the view through sureOrderEvent.
                        sureOrderEvent.value = response.data
                    }
                })
            }
        }
    }


    /**
     * Checks every product without stopping early. A null or empty product list gives true.
     */
    fun isAllSelected(): Boolean {
        var result = true
        products?.forEach {
            if (!selectProduct.contains(it.id)) {
                result = false
            }
        }
        return result
    }

    fun isSelected(cartProduct: CartProduct): Boolean {
        return selectProduct.contains(cartProduct.id)
    }

    /**
     * Returns false at the first unselected child. A shop with null or no children counts as
     * selected.
     */
    fun isShopSelected(shopInfo: ShopInfo<CartProduct>): Boolean {
        var result = true
        shopInfo.children?.forEach { item ->
            result = isSelected(item)
            if (!result) {
                return result
            }
        }
        return result
    }

    /**
     * 加载购物车
     */
    override fun onResume() {
        // Reloading on every resume keeps the cart in step with changes made on other screens.
        super.onResume()
        loadCart()
    }


    fun loadCart() {
        loginHelper.runWhenLoggedIn { user ->
            showLoading()
            sendRequest(api.listCartProducts(CartListRequest(user.userId)), object : TokenAwareObserver<CartProductResponse>() {
                override fun onFailure(throwable: Throwable, flag: Boolean) {
                    // Signals the failure to observers before the loading indicator is hidden.
                    loadFailed.clearValue()
                    hideLoading()
                    throwable.message?.let {
                        showMessage(it)
                    }
                }

                override fun onSuccess(response: CartProductResponse) {
                    hideLoading()
                    // The products setter already triggers a total refresh, and the call below
                    // requests it again when a selection exists.
                    products = response.data
                    loaded.clearValue()
                    if (selectProduct.isNotEmpty()) {
                        refreshSelectedTotal()
                    }
                }

            })
        }
    }

    /**
     * 刷新选择后的总价格
     */
    fun refreshSelectedTotal() {
        loginHelper.runWhenLoggedIn { userInfo ->
            if (selectProduct.isEmpty()) {
                totalPrice.value = BigDecimal.ZERO
            } else {
                //去除无效商品
                val list = ArrayList<Long>(selectProduct.size)
                // Selected ids that no longer match a loaded product, or whose product is invalid,
                // are left out of the request but stay in selectProduct. For example, selection
                // {5, 7, 9} with 7 invalid and 9 missing sends [5].
                selectProduct.withIndex().forEach {
                    val find = findProductById(it.value)
                    if (find != null && find.productIsValid()) {
                        list.add(find.id)
                    }
                }
                if (list.isNotEmpty()) {
                    sendRequest(api.selectCartItem(
                        CartItemSelectRequest(list, userInfo.userId)
                    ), object : TokenAwareObserver<CartItemSelectResponse>() {
                        // On failure totalPrice keeps its previous value. Only the message is
                        // shown.
                        override fun onFailure(throwable: Throwable, flag: Boolean) {
                            throwable.message?.run {
                                showMessage(this)
                            }
                        }

                        override fun onSuccess(response: CartItemSelectResponse) {
                            // The total comes from the server, not from local prices and
                            // quantities.
                            totalPrice.value = response.data
                        }

                    })
                } else {
                    totalPrice.value = BigDecimal.ZERO
                }
            }

        }
    }


    fun selectAll() {
        // Clearing first triggers one refresh, and the adds below are followed by a second one.
        clearSelection()
        products?.forEach {
            if (!selectProduct.contains(it.id)) {
                selectProduct.add(it.id)
            }
        }
        totalRefresh.clearValue()
    }

    fun selectCartProduct(cartProduct: CartProduct) {
        if (!selectProduct.contains(cartProduct.id)) {
            selectProduct.add(cartProduct.id)
            totalRefresh.clearValue()
        }
    }

    /**
     * Matches by productId, not cart id, so every cart row sharing a productId, such as different
     * SKUs, gets selected. The parameter shadows the property, so the loaded list is reached
     * through this.products.
     */
    fun selectOrderProducts(products: ArrayList<OrderProductInfo>) {
        products.forEach {
            this.products?.forEach { product ->
                if (product.productId == it.productId) {
                    // Ids are added without a refresh per item. The single totalRefresh call below
                    // covers them all.
                    if (!selectProduct.contains(product.id)) selectProduct.add(product.id)
                }
            }
        }
        //选中 已经设置的商品
        totalRefresh.clearValue()
    }

    /**
     * Adds the shop's missing children and refreshes only if the selection grew.
     */
    fun selectShop(shopInfo: ShopInfo<CartProduct>) {
        var result = false
        shopInfo.children?.forEach {
            if (!selectProduct.contains(it.id)) {
                selectProduct.add(it.id)
                result = true
            }
        }
        if (result) {
            totalRefresh.clearValue()
        }
    }

    /**
     * Replacing the list updates the empty view and recomputes the total, with null and empty
     * treated alike. Changes made inside the list do not pass through here.
     */
    var products: ArrayList<CartProduct>? = null
        set(value) {
            field = value
            emptyVisible.set(value == null || value.size == 0)
            totalRefresh.clearValue()
        }


    /**
     * Sets an absolute quantity, unlike applyQuantityDelta. The callback runs only on success, and
     * on failure only a message is shown.
     */
    fun setQuantity(cartProduct: CartProduct, quantity: Int, callback: () -> Unit) {
        loginHelper.runWhenLoggedIn {
            showLoading()
            sendRequest(api.updateCartQuantity(UpdateQuantityRequest(cartProduct.id, quantity, it.userId)), object : TokenAwareObserver<MallBaseResponse>() {
                override fun onFailure(throwable: Throwable, flag: Boolean) {
                    hideLoading()
                    throwable.message?.run {
                        showMessage(this)
                    }
                }

                override fun onSuccess(response: MallBaseResponse) {
                    //更新数量
                    if (selectProduct.contains(cartProduct.id)) {
                        //刷新总价
                        refreshSelectedTotal()
                    }
                    hideLoading()
                    callback()
                }

            })
        }
    }

    /**
     * 减少后给回调
     */
    fun decreaseQuantity(cartProduct: CartProduct, callback: (Boolean) -> Unit) {
        // Quantity 1 with delta -1 sends 0, since no lower bound is checked on this path.
        applyQuantityDelta(cartProduct, -1, callback)
    }

    fun openProduct(cartProduct: CartProduct) {
        productEvent.postValue(cartProduct)
    }


    /**
     * Also recomputes the total, which becomes zero through the empty-selection branch of
     * refreshSelectedTotal.
     */
    fun clearSelection() {
        selectProduct.clear()
        totalRefresh.clearValue()
    }
}
