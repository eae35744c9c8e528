/*
 * Shows one type of coupon as a paged list with pull-to-refresh and load-more. The type goes into
 * the fragment arguments and is copied to the view model before the first load. Each page result
 * either replaces or extends the adapter's data, and it decides whether more pages can be
 * requested. The loading, error and empty-state overrides depend on the adapter's item count, so
 * that coupons already on screen are not covered.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.RefreshListBinding10
import com.ralvanix.obleto.model.bean.CouponInfo
import app.ui.adapter2.CouponListAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.CouponListViewModel
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.nav.args.CouponDirections

class CouponListFragment() :
    BaseBindingFragment<RefreshListBinding10>() {
    /**
     * Stores the type in a Bundle rather than a field, because the no-argument constructor is the
     * one the system uses to re-create the fragment.
     */
    constructor(type: Int) : this() { arguments = bundleOf("type" to type) }

    /** Kept in the arguments, so a page the system re-creates lists the same coupons. */
    private val type get() = requireArguments().getInt("type")

    private val viewModel by viewModels<CouponListViewModel> { viewModelFactory }

    private val adapter by lazy {
        // The first lambda opens the product, with its sku, for a product coupon and the store
        // otherwise; the second opens the coupon detail with type 1.
        CouponListAdapter({
            if (it.isProductCoupon()) {
                findNavController().navigate(
                    CouponDirections.toProductInfo(
                        it.productId, it.skuId
                    )
                )
            } else {
                findNavController().navigate(CouponDirections.toStoreInfo(it.storeId))
            }
        }, {
            findNavController().navigate(CouponDirections.toCoupon(it.id, 1))
        })
    }

    override fun getLayoutId(): Int = R.layout.frg_coupon_list

    override fun markDataLoaded() {
        super.markDataLoaded()
        // Must be set before loadCoupons below, so the first request uses this page's type.
        viewModel.listType = type

        viewModel.couponListResult.observe(this, Observer<BaseViewModel.PageResult<CouponInfo>> {
            // Load-more is switched off when the result reports no further pages.
            binding.refreshLayout.setEnableLoadMore(it.hasMore)

            if (it.isRefresh) {
                adapter.setData(it.data)
            } else {
                adapter.addAll(it.data)
            }

            // Runs after both refresh and append, so an empty first page shows the empty state.
            if (!adapter.hasData()) {
                showEmptyView()
            }
        })

        viewModel.loadCoupons(true)

        binding.apply {
            refreshLayout.setOnRefreshListener(OnRefreshListener {
                viewModel.loadCoupons(true)
            })

            refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
                viewModel.loadCoupons(false)
            })
        }

        binding.recycler.addItemDecoration(SpaceItemDecoration(10))
        binding.recycler.adapter = adapter

        // Both the refresh and load-more animations are stopped by the view model's refresh event,
        // whichever of them started the request.
        viewModel.refreshEvent.observe(this, Observer {
            finishRefreshing()
        })

        // The retry action shows loading and reloads from the first page.
        binding.listener = View.OnClickListener {
            showLoading()
            viewModel.loadCoupons(true)
        }
    }

    /**
     * Empty state is shown by setting checked on the binding; hideLoading resets it to false.
     */
    override fun showEmptyView() {
        binding.checked = true
    }

    override fun showErrorViewWithRetry(message: String?, retry: (() -> Unit)?) {
        // When coupons are already listed, this calls showLoading instead of the error view, so a
        // failed page load does not replace the visible list.
        if (adapter.itemCount > 0) {
            showLoading()
        } else {
            super.showErrorViewWithRetry(message, retry)
        }
    }

    override fun showLoading(message: String, detail: String?) {
        // No loading view while the list has items, so loaded coupons stay visible.
        if (adapter.itemCount > 0) {
            return
        }
        super.showLoading(message, detail)
    }

    override fun hideLoading(message: String?) {
        super.hideLoading(message)
        binding.checked = false
    }

    //停止刷新动画
    fun finishRefreshing() {
        // Stops both animations, because a single call here cannot tell whether a refresh or a
        // load-more was running.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun onPause() {
        super.onPause()
        // Stops any running animation when the page pauses, so it is not left spinning when the
        // user comes back.
        finishRefreshing()
    }
}
