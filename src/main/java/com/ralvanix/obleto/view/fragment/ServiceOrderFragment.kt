/*
 * Shows a pull-to-refresh, pageable list of after-sale service orders and routes each item's
 * action buttons to view-model calls or to navigation. markDataLoaded connects the view-model
 * streams to the list and the refresh layout, then requests the first page; later pages are
 * appended on load-more. Express details are edited on another screen, and the result comes back
 * here as an UpdateExpressInfoEvent over EventBus. refundId records which order that edit belongs
 * to, so only the matching event triggers editExpress.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.RefreshListBinding5
import com.ralvanix.obleto.model.bean.OrderServiceInfo
import com.ralvanix.obleto.model.event.UpdateExpressInfoEvent
import app.ui.adapter2.RefundDetailAdapter as ServiceOrderListAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.RefundHistoryViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.nav.args.ServiceOrderDirections

class ServiceOrderFragment : BaseBindingFragment<RefreshListBinding5>() {
    private val viewModel by viewModels<RefundHistoryViewModel> { viewModelFactory(this) }
    /**
     * Built lazily on first use. Action codes other than 1 to 5 fall through the when and do
     * nothing.
     */
    private val adapter by lazy {
        // action is the code of the button tapped on an item
        ServiceOrderListAdapter(viewModel.loginHelper.imageBaseUrl) { info, action ->
            when (action) {
                2 -> viewModel.loadRefundInfo(info.id)
                1 -> {
                    // Stored before navigating so handleExpressInfo can accept the edit result for
                    // this order. Express info is prefilled only when the order's sub-type allows
                    // editing; otherwise the destination receives null.
                    setRefundId(info.id)
                    findNavController().navigate(
                        ServiceOrderDirections.toEditExpress(
                            info.id,
                            if (info.orderServiceSubType().editExp) {
                                info.toExpressInfo()
                            } else {
                                null
                            }
                        )
                    )
                }
                3 ->
                    viewModel.confirmReceipt(info.id, true)
                5 ->
                    findNavController().navigate(ServiceOrderDirections.toRefundInfo(info.id))
                4 ->
                    viewModel.cancelRefund(info.id, true)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.frg_service_order

    override fun markDataLoaded() {
        super.markDataLoaded()
        // Together with the refundDetail observer below, this forms the chain that action 2
        // starts. The loaded refund detail is wrapped into an OrderServiceInfo holding one product
        // and passed to requestServiceInfo, and the resulting orderRefundInfo opens the service
        // request screen.
        viewModel.orderRefundInfo.observe(this, Observer { info ->
            findNavController().navigate(ServiceOrderDirections.toServiceRequest(info))
        })
        viewModel.refundDetail.observe(this, Observer { refund ->
            viewModel.requestServiceInfo(
                OrderServiceInfo(
                    refund.orderId,
                    arrayListOf(refund.toOrderProductInfo())
                )
            )
        })
        viewModel.serviceListState.observe(this, Observer { state ->
            binding.refreshLayout.setEnableLoadMore(state.hasMore)
            // A refresh replaces the list, or shows the empty view when the data is null or empty.
            // A load-more appends the page instead.
            if (state.isRefresh) {
                val subArray = state.data
                if (subArray == null || subArray.isEmpty()) {
                    showEmptyView()
                } else {
                    adapter.setData(
                        subArray
                    )
                }
            } else {
                adapter.addAll(state.data)
            }
        })
        viewModel.actionFinished.observe(this, Observer {
            viewModel.loadServiceList(true)
        })
        viewModel.loadServiceList(true)

        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.loadServiceList(true)
        })
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.loadServiceList(false)
        })
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        // Emitted for both first-page and load-more requests, so both indicators are stopped
        // whichever one is running.
        viewModel.listLoadFinished.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        binding.clickListener = View.OnClickListener {
            showLoading()
            viewModel.loadServiceList(true)
        }
    }

    override fun showEmptyView() {
        binding.refreshing = true
    }

    override fun showToastById(id: Int, message: String?) {
        //如果内容不为空，不显示提示
        if (adapter.itemCount > 0) {
            return
        }
        super.showToastById(id, message)

    }

    override fun hideLoading(message: String?) {
        super.hideLoading(message)
        binding.refreshing = false
    }

    /**
     * Stays zero until an item's action 1 is tapped. handleExpressInfo drops any event whose
     * refundId differs from this value.
     */
    private var refundId: Long = 0

    /**
     * 设置正在处理的退款id
     */
    fun setRefundId(id: Long) {
        this.refundId = id
    }


    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleExpressInfo(event: UpdateExpressInfoEvent) {
        if (refundId != event.refundId) {
            return
        }
        viewModel.editExpress(event.refundId, event.info, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscription alive while this
        // fragment sits in the back stack behind the express editing screen. Its result event
        // therefore still arrives here, on the main thread.
        EventBus.getDefault().register(this@ServiceOrderFragment)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@ServiceOrderFragment)
    }

}
