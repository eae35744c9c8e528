/*
 * Shows a paged list of past orders of the one type passed in at construction, backed by
 * HistoryTgOrderListViewModel. onViewBound sets the order type on the view model first and then
 * observes two events. orderListEvent either replaces the adapter rows (refresh) or appends to
 * them (load more). finishRefreshEvent closes the refresh and load-more indicators.
 * Pull-to-refresh, load-more and the retry click all go through loadOrders. Loading and error
 * overlays are skipped once the adapter holds rows, and binding.flag switches the empty view on
 * and off.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.RefreshListBinding11
import app.ui.adapter2.HistoryTgOrderAdapter as HistoryTgOrderListAdapter
import app.nav.args.HistoryOrderDirections
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.HistoryTgOrderListViewModel
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration

class HistoryTgOrderListFragment() :
    BaseBindingFragment<RefreshListBinding11>() {
    /**
     * Stores listType in the arguments bundle, while the no-argument constructor stays available
     * for the system to re-create the fragment.
     */
    constructor(listType: Int) : this() { arguments = bundleOf("listType" to listType) }

    /** Kept in the arguments, so a page the system re-creates lists the same orders. */
    private val listType get() = requireArguments().getInt("listType")

    private val viewModel: HistoryTgOrderListViewModel by viewModels(factoryProducer = { viewModelFactory() })

    /**
     * Lazy, so the adapter is built on first use in onViewBound; a row tap navigates to the store
     * by storeId, and a product tap navigates to the product by productId.
     */
    private val adapter: HistoryTgOrderListAdapter by lazy {
        HistoryTgOrderListAdapter(
            url = viewModel.loginHelper.imageBaseUrl,
            callback = {
                findNavController().navigate(HistoryOrderDirections.storeInfoAction(it.storeId()))
            },
            productCallback = {
                findNavController().navigate(
                    HistoryOrderDirections.productAction(it.productId)
                )
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_order_list
    }

    override fun onViewBound() {
        super.onViewBound()
        // The type has to be set before the first loadOrders call further down, so that the first
        // page is already of this type.
        viewModel.setOrderType(listType)
        viewModel.orderListEvent.observe(this, Observer {
            // Each event's hasMore decides whether load-more stays enabled for the next swipe.
            binding.refreshLayout.setEnableLoadMore(it.hasMore)
            // A refresh replaces the list. A null or empty refresh result shows the empty view, and an
            // empty result also clears the rows already shown.
            if (it.isRefresh) {
                val orderList = it.data
                if (orderList.isNullOrEmpty()) {
                    if (orderList != null) {
                        adapter.setData(orderList)
                    }
                    showEmptyView()
                } else {
                    adapter.setData(orderList)
                }

            } else {
                // A load-more page is appended after the rows already shown.
                adapter.addAll(it.data)
            }
        })

        // The first load is a refresh, so its result goes through setData or the empty view.
        viewModel.loadOrders(true)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadOrders(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadOrders(false)
        }
        binding.rvList.addItemDecoration(SpaceItemDecoration(10))
        binding.rvList.adapter = adapter
        // Both finish calls run on each event, so one event ends whichever indicator is active.
        viewModel.finishRefreshEvent.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
        // The retry click set on the layout reloads from the first page.
        binding.clickListener = View.OnClickListener {
            dismissLoadingDialog()
            viewModel.loadOrders(isRefresh = true)
        }
    }

    /**
     * 空数据展示
     */
    override fun showEmptyView() {
        binding.flag = true
    }

    override fun showErrorViewWithRetry(
        errorMessage: String?,
        action: (() -> Unit)?
    ) {
        // With rows already on screen, an error only dismisses the loading dialog, and the list
        // stays instead of the error view.
        if (adapter.itemCount > 0) {
            dismissLoadingDialog()
            return
        }
        super.showErrorViewWithRetry(errorMessage, action)
    }

    override fun showLoading(msg: String, type: String?) {
        // No loading overlay while rows exist, for example during a pull-to-refresh.
        if (adapter.itemCount > 0) {
            return
        }
        super.showLoading(msg, type)
    }

    override fun hideLoading(msg: String?) {
        super.hideLoading(msg)
        // Clearing flag hides the empty view whenever loading ends; showEmptyView sets it again if
        // a refresh comes back empty.
        binding.flag = false
    }

}
