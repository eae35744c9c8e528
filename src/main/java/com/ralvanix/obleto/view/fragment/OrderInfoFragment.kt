/*
 * Shows one order's detail screen and turns user actions on it into navigation, view-model calls
 * and EventBus posts. markDataLoaded sets the order id, wires the observers and click listeners,
 * and then starts the first load. Each order delivered by OrderInfoViewModel restarts its
 * countdown, refills the product list and runs bindOrderStatus, which rebuilds the visible buttons
 * and the after-sale section from the order's status fields. Results from the three view models
 * lead to navigation, a reload of the order, or an event posted to other screens. The fragment
 * stays registered with EventBus from onCreate to onDestroy, so an evaluation success reloads it
 * while it exists.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.OrderDetailBinding
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.model.bean.OrderProductInfo
import com.ralvanix.obleto.model.bean.OrderServiceInfo
import com.ralvanix.obleto.model.event.BuyAgainEvent
import com.ralvanix.obleto.model.event.OrderEvalSuccessEvent
import com.ralvanix.obleto.model.event.RefreshOrderListEvent
import com.ralvanix.obleto.model.event.SearchOrderMsgEvent
import app.ui.adapter2.ImagePickerAdapter as ImageAdapter
import app.ui.adapter2.OrderProductAdapter
import com.ralvanix.obleto.view.dialog.CallDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.OrderInfoViewModel
import com.ralvanix.obleto.vm.RefundHistoryViewModel
import com.ralvanix.obleto.vm.ShopDetailViewModel
import app.util.DateUtils
import com.ralvanix.widget.recyclerview.decoration.GridRightDownDecoration
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs
import app.nav.args.OrderDirections2
import app.nav.args.OrderInfoFragmentArgs

class OrderInfoFragment : BaseBindingFragment<OrderDetailBinding>() {

    private val viewModel: OrderInfoViewModel by viewModels {
        viewModelFactory(this)
    }

    private val mRefundHistoryViewModel: RefundHistoryViewModel by viewModels {
        viewModelFactory(this)
    }

    private val mShopDetailViewModel: ShopDetailViewModel by viewModels {
        viewModelFactory(this)
    }

    /**
     * Lazy, so it is built when productList is given it in markDataLoaded, or earlier if the order
     * observer fires first. The first callback opens an existing after-sale record when the item
     * has afterSaleId. Otherwise it asks RefundHistoryViewModel for service info, and the
     * orderRefundInfo observer then navigates. The last argument reads the order that is bound at
     * build time, and bindOrderStatus resets adapter.selected from the same two statuses on every
     * load.
     */
    private val adapter: OrderProductAdapter by lazy {
        OrderProductAdapter(viewModel.loginHelper.imageBaseUrl, {
            if (it.afterSaleId != null) {
                findNavController().navigate(
                    OrderDirections2.actionToServiceInfo(it.afterSaleId!!)
                )
            } else if (mBinding.orderInfo != null) {
                mRefundHistoryViewModel.requestServiceInfo(
                    OrderServiceInfo(it.orderId, arrayListOf(it))
                )
            }
        }, {
            // A missing productSkuId is sent as 0L.
            findNavController().navigate(
                OrderDirections2.actionToProductDetail(it.productId, it.productSkuId ?: 0L)
            )
        }, mBinding.orderInfo?.status == OrderInfo.STATUS_DFH || mBinding.orderInfo?.status == OrderInfo.STATUS_DSH)
    }

    private val args: OrderInfoFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.frg_order_info
    }

    override fun markDataLoaded() {
        super.markDataLoaded()
        // Must come before loadOrderInfo below, which is called later in this method and again on
        // each reload.
        viewModel.orderId = args.orderId

        // orderNo is bound to the image base URL from loginHelper, not to an order field.
        mBinding.orderNo = viewModel.loginHelper.imageBaseUrl

        // Fires after the receiver phone tap finds no merchantTelephone and calls loadDetail in
        // bindOrderStatus. The loaded shop phone then opens the call dialog.
        mShopDetailViewModel.detail.observe(this, Observer {
            CallDialog(it.phone).show(childFragmentManager)
        })

        mRefundHistoryViewModel.orderRefundInfo.observe(this, Observer {
            findNavController().navigate(
                OrderDirections2.actionToServiceRequest(it)
            )
        })
        // verticalOffset runs from 0 when the bar is fully expanded to minus totalScrollRange when
        // fully collapsed. Example: with a range of 300, an offset of -120 gives 120, so the title
        // stays blank and the scrim stays transparent. At -300 the check fails, so the title and
        // the light scrim appear.
        mBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val abs = abs(verticalOffset)
                if (abs < mBinding.appBarLayout.totalScrollRange) {
                    mBinding.toolbar.title = ""
                    mBinding.collapsingToolbar.setContentScrimColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.transparent
                        )
                    )
                } else {
                    mBinding.toolbar.setTitle(R.string.order_info)
                    mBinding.collapsingToolbar.setContentScrimColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.light_color
                        )
                    )
                }
            })
        mBinding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }
        // Each delivered order refreshes the whole screen. The adapter data is set before
        // orderInfo is bound, and bindOrderStatus runs last so its visibility choices override the
        // default view state.
        viewModel.orderInfoLiveData.observe(this, Observer {
            viewModel.startCountdown(it)
            adapter.setData(it.orderItemList)
            mBinding.orderInfo = it
            bindOrderStatus(it)
        })
        viewModel.loadOrderInfo()

        mBinding.productList.addItemDecoration(SpaceItemDecoration(10))
        mBinding.productList.adapter = adapter

        // Opens the pay screen with the current order and no pay info. Taps are ignored until an
        // order has loaded.
        mBinding.btnComment.setOnClickListener {
            mBinding.orderInfo?.let { info ->
                findNavController().navigate(
                    OrderDirections2.actionToOrderPay(
                        orderInfo = info,
                        payInfo = null
                    )
                )
            }
        }
        // On success the screen moves to the cart and posts the result so a subscriber elsewhere
        // can use it.
        viewModel.buyAgainSuccess.observe(this, Observer {
            findNavController().navigate(R.id.actionOrderInfoToCart)
            EventBus.getDefault().post(BuyAgainEvent(it))
        })
        // Visible for the cancelled, DFH, DPJ/finished and DSH states according to
        // bindOrderStatus, and it always calls buyAgain.
        mBinding.btnCancelOrder.setOnClickListener {
            viewModel.buyAgain()
        }
        // Only items without an afterSaleId go to the product selection screen. Example: with
        // three items where one already has afterSaleId, two are passed with the order's oid.
        mBinding.btnDelete.setOnClickListener {
            val info = mBinding.orderInfo ?: return@setOnClickListener
            val selectedData = ArrayList<OrderProductInfo>()
            info.orderItemList?.filterTo(selectedData) {
                it.afterSaleId == null
            }
            findNavController().navigate(
                OrderDirections2.actionToSelectServiceProduct(
                    OrderServiceInfo(info.oid, selectedData)
                )
            )
        }
        // After the receive time is extended, the order is reloaded. bindOrderStatus then checks
        // extendConfirmDay again and hides btnContact once it is non-zero.
        viewModel.extendTimeSuccess.observe(this, Observer {
            viewModel.loadOrderInfo()
        })

        // The order currently bound is passed to extendReceiveTime, and the tap does nothing
        // before the first load.
        mBinding.btnContact.setOnClickListener {
            mBinding.orderInfo?.run {
                viewModel.extendReceiveTime(this)
            }
        }

        mBinding.btnConfirmReceipt.setOnClickListener {
            mBinding.orderInfo?.run {
                findNavController().navigate(
                    OrderDirections2.actionToSubmitEval(this)
                )
            }
        }

        mBinding.stateText.setOnClickListener {
            mBinding.orderInfo?.let {
                findNavController().navigate(
                    OrderDirections2.actionToStoreInfo(it.storeId)
                )
            }
        }

        mBinding.btnRemind.setOnClickListener {
            findNavController().navigate(
                OrderDirections2.actionToEvalDetail(args.orderId)
            )
        }

        // Reloads the order and posts SearchOrderMsgEvent for other screens once receipt is
        // confirmed.
        viewModel.confirmReceiptSuccess.observe(this, Observer {
            viewModel.loadOrderInfo()
            EventBus.getDefault().post(SearchOrderMsgEvent())
        })
        mBinding.btnCopy.setOnClickListener {
            viewModel.confirmReceipt()
        }
        // The tick text depends on the status bound when the tick arrives. Only DFK and DSH write
        // the timer, using different string resources, and every other status leaves the timer
        // view untouched.
        viewModel.countdownLiveData.observe(this, Observer { time ->
            when (mBinding.orderInfo?.status) {
                OrderInfo.STATUS_DFK -> { // 待付款
                    mBinding.timerText.visibility = View.VISIBLE
                    mBinding.timerText.text =
                        getString(R.string.count_down_dfk, formatCountdown(time))
                }
                OrderInfo.STATUS_DFH -> { // 待发货
                }
                OrderInfo.STATUS_DSH -> { // 待收货
                    mBinding.timerText.visibility = View.VISIBLE
                    mBinding.timerText.text =
                        getString(R.string.count_down_dsh, formatCountdown(time))
                }
                OrderInfo.STATUS_FINISH -> { // 已完成
                }
            }
        })
        viewModel.cancelSuccess.observe(this, Observer {
            //取消订单成功,回到订单列表并刷新
            EventBus.getDefault().post(RefreshOrderListEvent())
            findNavController().navigateUp()
        })
        // When the overtime flag arrives, only a DFK order hides its timer. The other listed
        // states do nothing.
        viewModel.overtimeFlagLiveData.observe(this, Observer {
            when (mBinding.orderInfo?.status) {
                OrderInfo.STATUS_DFK -> { // 待付款
                    mBinding.timerText.visibility = View.GONE
                }
                OrderInfo.STATUS_DFH -> { // 待发货
                }
                OrderInfo.STATUS_DSH -> { // 待收货
                }
                OrderInfo.STATUS_FINISH -> { // 已完成
                }
            }
        })
    }

    /**
     * Runs on the main thread because it reloads LiveData-backed UI. It is delivered only while
     * the fragment is registered between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: OrderEvalSuccessEvent) {
        viewModel.loadOrderInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans the whole fragment lifetime, not just the view, and is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Appends the day, hour, minute and second parts from DateUtils and skips any part that is
     * zero. Example: with 0 days, 2 hours, 0 minutes and 5 seconds, only the hour and second
     * strings are joined. When every part is zero the result falls back to the seconds string with
     * 0, so the timer is never blank.
     */
    private fun formatCountdown(day: Long): String {
        val builder = StringBuilder()
        if (DateUtils.days(day) > 0) {
            builder.append(getString(R.string.d, DateUtils.days(day)))
        }
        if (DateUtils.hours(day) > 0) {
            builder.append(getString(R.string.h, DateUtils.hours(day)))
        }
        if (DateUtils.minutes(day) > 0) {
            builder.append(getString(R.string.m, DateUtils.minutes(day)))
        }
        if (DateUtils.seconds(day) > 0) {
            builder.append(getString(R.string.s, DateUtils.seconds(day)))
        }
        var show = builder.toString()
        if (show.isEmpty()) {
            show = getString(R.string.s, 0)
        }
        return show
    }

    /**
     * Kept as one instance so bindOrderStatus can remove it before adding it again on each reload.
     */
    val decoration: GridRightDownDecoration by lazy {
        GridRightDownDecoration(10)
    }

    /**
     * When an image is tapped, each path in the list is prefixed with imageBaseUrl and the viewer
     * opens at the tapped position. The inner index only fills the array, and the navigate call
     * gets the callback's index. A null list does nothing.
     */
    val requestImageAdapter: ImageAdapter by lazy {
        ImageAdapter(viewModel.loginHelper.imageBaseUrl, { list, index ->
            list?.let {
                val models = Array(it.size) { index ->
                    viewModel.loginHelper.imageBaseUrl + it[index]
                }
                findNavController().navigate(
                    OrderDirections2.actionToViewImages(models, index)
                )
            }
        })
    }

    /**
     * Runs on every order load, so it first resets state from the previous load. It hides every
     * child of bottomActionLayout, then each status branch turns on only its own buttons and
     * reassigns listeners that capture this info.
     */
    private fun bindOrderStatus(info: OrderInfo) {
        adapter.selected = info.status == OrderInfo.STATUS_DFH || info.status == OrderInfo.STATUS_DSH
        for (index in 0 until mBinding.bottomActionLayout.childCount) {
            mBinding.bottomActionLayout.getChildAt(index).visibility = View.GONE
        }
        mBinding.btnPay.setOnClickListener {
            viewModel.cancelOrder()
        }
        // Uses the order's merchantTelephone when it has one. Otherwise it loads shop details, and
        // the detail observer in markDataLoaded opens the dialog.
        mBinding.receiverPhoneText.setOnClickListener {
            info.merchantTelephone?.let {
                CallDialog(arrayListOf(it)).show(childFragmentManager)
            } ?: kotlin.run {
                // 未获取到商家电话,需要请求一次
                mShopDetailViewModel.loadDetail()
            }
        }
        // A status that matches no branch leaves every bottom button hidden and the status text
        // unchanged.
        when (info.status) {
            OrderInfo.STATUS_CANCEL -> {  // 取消
                mBinding.addressTag.visibility = View.GONE
                // A listener is set here even though addressTag is hidden in this state.
                mBinding.addressTag.setOnClickListener {
                    navigateToOrderDetail(info)
                }
                mBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.order_cancel,
                    0,
                    0,
                    0
                )
                mBinding.statusText.setText(R.string.order_cancel)

                mBinding.btnCancelOrder.visibility = View.VISIBLE
                mBinding.timerText.visibility = View.GONE
            }
            OrderInfo.STATUS_DFK -> { // 待付款
                mBinding.addressTag.visibility = View.GONE
                mBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.time,
                    0,
                    0,
                    0
                )
                mBinding.statusText.setText(R.string.order_dfk)

                mBinding.btnPay.visibility = View.VISIBLE
                mBinding.btnComment.visibility = View.VISIBLE
                mBinding.timerText.visibility = View.VISIBLE
            }
            OrderInfo.STATUS_DFH -> { // 待发货
                mBinding.addressTag.visibility = View.GONE
                mBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.dfh_cart,
                    0,
                    0,
                    0
                )
                mBinding.statusText.setText(R.string.order_dfh)

                mBinding.btnCancelOrder.visibility = View.VISIBLE
                mBinding.btnDelete.visibility = View.VISIBLE
                mBinding.timerText.visibility = View.GONE
            }
            // Both states share one layout: btnConfirmReceipt is visible only for DPJ, and
            // btnRemind only for STATUS_FINISH.
            OrderInfo.STATUS_DPJ, OrderInfo.STATUS_FINISH -> { // 已完成
                mBinding.addressTag.visibility = View.VISIBLE
                mBinding.addressTag.setOnClickListener {
                    navigateToOrderDetail(info)
                }
                mBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.order_finish,
                    0,
                    0,
                    0
                )
                mBinding.statusText.setText(R.string.order_finished)

                mBinding.btnCancelOrder.visibility = View.VISIBLE
                mBinding.btnConfirmReceipt.visibility =
                    if (info.status == OrderInfo.STATUS_FINISH) View.GONE else View.VISIBLE
                mBinding.btnRemind.visibility = if (info.status == OrderInfo.STATUS_FINISH) View.VISIBLE else View.GONE
                mBinding.timerText.visibility = View.GONE
            }
            OrderInfo.STATUS_DSH -> { // 待收货
                mBinding.addressTag.visibility = View.VISIBLE
                mBinding.addressTag.setOnClickListener {
                    navigateToOrderDetail(info)
                }
                mBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.dsh,
                    0,
                    0,
                    0
                )
                mBinding.statusText.setText(R.string.order_dsh)

                mBinding.btnCancelOrder.visibility = View.VISIBLE
                mBinding.btnDelete.visibility = View.VISIBLE
                // btnContact is offered only while extendConfirmDay is null or 0.
                if (info.extendConfirmDay == null || info.extendConfirmDay == 0) { // 未申请过延长收货
                    mBinding.btnContact.visibility = View.VISIBLE
                } else {
                    mBinding.btnContact.visibility = View.GONE
                }
                mBinding.btnCopy.visibility = View.VISIBLE
                mBinding.timerText.visibility = View.GONE
            }
        }
        // Removing the decoration before adding it back keeps repeated loads from stacking its
        // spacing. The four views below are hidden here and shown again only by the after-sale
        // branch.
        mBinding.couponList.removeItemDecoration(decoration)
        mBinding.footerLayout.visibility = View.GONE
        mBinding.copyButton.visibility = View.GONE
        mBinding.priceLayout.visibility = View.GONE
        mBinding.statusImage.visibility = View.GONE
        // Runs only when afterSalesStatus is non-null. Any after-sale status hides btnDelete, even
        // for DFH or DSH orders.
        info.afterSalesStatus?.let {
            // priceLayout is shown only when the refund application and its handleNote both exist.
            if (info.refundApplication != null && info.refundApplication?.handleNote != null) {
                mBinding.priceLayout.visibility = View.VISIBLE
            }
            mBinding.couponList.addItemDecoration(decoration)
            mBinding.couponList.adapter = requestImageAdapter
            requestImageAdapter.setData(info.refundApplication?.pics())
            mBinding.footerLayout.visibility = View.VISIBLE
            mBinding.btnDelete.visibility = View.GONE
            when (info.afterSalesStatus) {// 售后单状态
                OrderInfo.AFTER_STATUS_DCL -> {  // 待审核
                    mBinding.copyButton.visibility = View.VISIBLE
                    mBinding.copyButton.setText(R.string.after_status_shzing)
                }
                // This state hides priceLayout again even when a handleNote exists, and shows
                // statusImage instead.
                OrderInfo.AFTER_STATUS_YCX -> {  // 已取消
                    mBinding.copyButton.visibility = View.VISIBLE
                    mBinding.copyButton.setText(R.string.after_status_cancel)
                    mBinding.priceLayout.visibility = View.GONE
                    mBinding.statusImage.visibility = View.VISIBLE
                }
                OrderInfo.AFTER_STATUS_YTK -> {
                    // Overrides the status text already set by the status branch above.
                    mBinding.statusText.setText(R.string.order_close)
                    mBinding.copyButton.visibility = View.VISIBLE
                    mBinding.copyButton.setText(R.string.after_status_tk)
                }
                OrderInfo.AFTER_STATUS_YJJ -> {
                    mBinding.copyButton.visibility = View.VISIBLE
                    mBinding.copyButton.setText(R.string.after_status_shjj)
                }
            }
        }
        // btnDelete is hidden when every item already has an afterSaleId. An empty list also hides
        // it because any is false, and a null list leaves it as it is.
        if (mBinding.btnDelete.visibility == View.VISIBLE) { // 可售后
            // 检测是否有可售后商品
            info.orderItemList?.let { list ->
                val have = list.any { it.afterSaleId == null }
                if (!have) {
                    mBinding.btnDelete.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Passes the fragment argument's order id. A null orderSn is sent as an empty string.
     */
    private fun navigateToOrderDetail(info: OrderInfo) {
        findNavController().navigate(
            OrderDirections2.actionToExpList(args.orderId, info.orderSn ?: "")
        )
    }

}
