/*
 * Shows one page of the user's orders, filtered by the status held in the fragment arguments, with
 * pull-to-refresh and load-more paging. OrderListViewModel loads the orders and publishes them
 * through ordersLiveData, which fills OrderListAdapter. The adapter's action callback either sends
 * an order operation to OrderInfoViewModel or navigates to another page. The observers registered
 * in markDataLoaded turn finished operations into a list reload, a cart navigation or an EventBus
 * post. The fragment is registered with EventBus from onCreate to onDestroy, and a
 * RefreshOrderListEvent reloads the first page.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.RefreshListBinding11
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.model.event.BuyAgainEvent
import com.ralvanix.obleto.model.event.RefreshOrderListEvent
import com.ralvanix.obleto.model.event.SearchOrderMsgEvent
import app.ui.adapter2.OrderListAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.OrderInfoViewModel
import com.ralvanix.obleto.vm.OrderListViewModel
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.nav.args.MyOrderFragmentDirections

/**
 * 我的订单列表fragment
 */
class OrderListFragment() : BaseBindingFragment<RefreshListBinding11>() {
    /**
     * The status goes into the arguments bundle under "orderStatus"; the getter below uses
     * requireArguments, so a page created with the no-argument constructor and no bundle throws
     * when it reads the status.
     */
    constructor(orderStatus: Int) : this() { arguments = bundleOf("orderStatus" to orderStatus) }

    /** Kept in the arguments, so a page the system re-creates lists the same orders. */
    private val orderStatus get() = requireArguments().getInt("orderStatus")

    private val viewModel by viewModels<OrderListViewModel> { viewModelFactory }

    //订单操作VM
    private val orderInfoViewModel by viewModels<OrderInfoViewModel> { viewModelFactory }

    /**
     * Built lazily on first use; the first argument is the image base URL from loginHelper.
     */
    private val adapter: OrderListAdapter by lazy {
        OrderListAdapter(
            orderInfoViewModel.loginHelper.imageBaseUrl,
            { product ->
                //跳转到申请售后页
                findNavController().navigate(
                    MyOrderFragmentDirections.actionToOrderService(
                        product.afterSaleId ?: 0L
                    )
                )
            },
            { actionType: Int, _: Int, info: OrderInfo ->
                //订单“操作”按钮点击事件
                when (actionType) {
                    // Action codes 1 to 7 each have a branch; any other code does nothing.
                    1 -> {
                        //删除订单
                        viewModel.deleteOrder(info)
                    }
                    // buyAgain and confirmReceipt take no arguments, so the target order is handed
                    // over through orderId, which must be set before the call.
                    2 -> {
                        //再次购买
                        orderInfoViewModel.orderId = info.oid
                        orderInfoViewModel.buyAgain()
                    }
                    3 -> {
                        //立即支付
                        findNavController().navigate(
                            MyOrderFragmentDirections.actionToOrderPay(1, null, info, null)
                        )
                    }
                    4 -> {
                        //确认收货
                        orderInfoViewModel.orderId = info.oid
                        orderInfoViewModel.confirmReceipt()
                    }
                    5 -> {
                        //评价商品
                        findNavController().navigate(
                            MyOrderFragmentDirections.actionToOrderSubmitEval(info)
                        )
                    }
                    6 -> {
                        //跳转到店铺详情
                        findNavController().navigate(
                            MyOrderFragmentDirections.actionToStoreInfo(info.storeId)
                        )
                    }
                    7 -> {
                        //跳转到订单详情
                        findNavController().navigate(
                            MyOrderFragmentDirections.actionToOrderInfo(info.oid)
                        )
                    }
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_order_list
    }

    override fun markDataLoaded() {
        super.markDataLoaded()
        // Set before the first loadOrders call, so the first request already uses this page's
        // status.
        viewModel.orderStatus = orderStatus
        viewModel.ordersLiveData.observe(this) {
            // hasMore from each result turns load-more on or off.
            mBinding.refreshLayout.setEnableLoadMore(it.hasMore)
            // A refresh replaces the list, and if it returns null or no orders the empty view is
            // shown as well. A load that is not a refresh always appends.
            if (it.isRefresh) {
                if (it.data.isNullOrEmpty()) {
                    adapter.setData(it.data)
                    showEmptyView()
                } else {
                    adapter.setData(it.data)
                }
            } else {
                adapter.addAll(it.data)
            }
        }
        // true reloads from the first page; the load-more listener passes false to fetch the next
        // page.
        viewModel.loadOrders(true)
        mBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            viewModel.loadOrders(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            viewModel.loadOrders(false)
        }
        with(mBinding) {
            rvList.addItemDecoration(SpaceItemDecoration(10))
            rvList.adapter = adapter
        }
        // A successful delete only stops the refresh and load-more animations; the list itself
        // changes only through ordersLiveData.
        viewModel.deleteSuccess.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
        // Click handler bound in the layout; it shows the loading dialog and reloads from the
        // first page.
        mBinding.clickListener = View.OnClickListener {
            showLoadingDialog()
            viewModel.loadOrders(true)
        }
        //再次下单
        orderInfoViewModel.buyAgainSuccess.observe(this) {
            // Opens the cart first, then posts the buy-again result in a BuyAgainEvent.
            findNavController().navigate(R.id.actionMyOrderToCart)
            EventBus.getDefault().post(BuyAgainEvent(it))
        }
        //订单确认收货后刷新订单数
        orderInfoViewModel.confirmReceiptSuccess.observe(this) {
            //刷新数据
            viewModel.loadOrders(true)
            // Posted once the reload has been requested.
            EventBus.getDefault().post(SearchOrderMsgEvent())
        }
    }

    override fun showEmptyView() {
        // The flag is cleared again in hideLoading.
        mBinding.setFlag(true)
    }


    //已经显示出数据后不再显示错误视图
    override fun showErrorViewWithRetry(info: String?, retryAction: (() -> Unit)?) {
        // Once any orders are shown, an error shows the loading dialog in place of the error view,
        // and retryAction is not used.
        if (adapter.itemCount > 0) {
            showLoadingDialog()
            return
        }
        super.showErrorViewWithRetry(info, retryAction)
    }

    override fun showLoading(msg: String, info: String?) {
        // No loading view while the adapter holds any item.
        if (adapter.itemCount > 0) {
            return
        }
        super.showLoading(msg, info)
    }

    override fun hideLoading(extra: String?) {
        super.hideLoading(extra)
        //隐藏空视图
        mBinding.setFlag(false)
    }

    //收到刷新事件后重新加载订单数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRefreshList(event: RefreshOrderListEvent) {
        // Runs on the main thread and reloads from the first page.
        viewModel.loadOrders(true)
    }

    /**
     * Registration here pairs with unregistering in onDestroy, so events keep arriving while only
     * the view is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册eventbus
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //解注册
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
