/*
 * Shows a paged, pull-to-refresh product list for one tab or search keyword, with the data loaded
 * through ProductListViewModel. markDataLoaded does all the wiring: it picks the tab type and tab
 * info, sets the sort order, observes the view model, attaches the adapter and makes the first
 * load. Refresh calls loadProducts with true and load-more calls it with false, so each result
 * either replaces the list or appends to it. The error and toast overrides keep items that are
 * already listed on screen, and refreshWithKeyword and updateSort reload from the first page only
 * once the fragment is added.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.R
import app.databinding.RefreshListBinding3
import com.ralvanix.obleto.model.bean.HomeTabInfo
import com.ralvanix.obleto.model.event.EmptySearchEvent
import com.ralvanix.obleto.model.event.KeywordsAddEvent
import app.ui.adapter2.ProductListAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ProductDetailViewModel
import com.ralvanix.obleto.vm.ProductListViewModel
import com.ralvanix.widget.recyclerview.decoration.SpacingItemDecoration
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

/**
 * The constructor values are fallbacks: when an arguments bundle exists, markDataLoaded takes the
 * tab type and tabInfo from it instead.
 */
class ProductListFragment(val tabType: Int = 1, private val sortFlag: Boolean = true, private var tabInfo: HomeTabInfo? = null, var searchKeyword: String? = null) : BaseBindingFragment<RefreshListBinding3>() {
    private val viewModel by viewModels<ProductListViewModel> { viewModelFactory() }
    private val adapter by lazy {
        // The adapter reads searchKeyword once, when it is first used, so later keyword changes
        // reach it only through refreshWithKeyword.
        ProductListAdapter(viewModel.loginHelper.imageBaseUrl, searchKeyword ?: "") { product, fromStore ->
            EventBus.getDefault().post(KeywordsAddEvent())
            // Every click first posts KeywordsAddEvent, then opens the store screen or the product
            // detail screen.
            if (fromStore)
                findNavController().navigate(ObletoDirections.createActionToStore(product.storeId))
            else
                findNavController().navigate(ObletoDirections.createActionToProductDetail(product.id))
        }
    }
    private val productViewModel by viewModels<ProductDetailViewModel> { viewModelFactory() }
    private val itemDecoration = SpacingItemDecoration(5, 5)

    init {
        Logger.d("初始化")
    }

    override fun markDataLoaded() {
        super.markDataLoaded()
        if (arguments != null) {
            // The "type" and "info" argument keys take precedence over the constructor's tabType
            // and tabInfo.
            viewModel.tabType = requireArguments().getInt("type")
            tabInfo = requireArguments().getParcelable("info")
        } else {
            viewModel.tabType = tabType
        }
        viewModel.ascending = sortFlag
        // This path only ends the spinners and shows the empty view; unlike productList, it never
        // posts EmptySearchEvent.
        viewModel.refreshEvent.observe(this) {
            finishRefreshLoad()
            if (adapter.itemCount == 0) {
                showErrorView(getString(R.string.empty_data), View.OnClickListener {
                    viewModel.loadProducts(true, tabInfo, searchKeyword)
                })
            }
        }
        viewModel.productList.observe(this) { product ->
            finishRefreshLoad()
            // Turning load-more off when hasMore is false stops paging past the last page.
            mBinding.refreshLayout.setEnableLoadMore(product.hasMore)
            if (product.isRefresh)
                adapter.setData(product.data)
            else
                adapter.addAll(product.data)
            if (adapter.itemCount == 0) {
                showErrorView(getString(R.string.empty_data), View.OnClickListener {
                    viewModel.loadProducts(true, tabInfo, searchKeyword)
                })
                EventBus.getDefault().post(EmptySearchEvent())
            }
        }
        // Removing the decoration first keeps a single copy if this runs again on the same view,
        // so the spacing does not stack.
        mBinding.recyclerView.removeItemDecoration(itemDecoration)
        mBinding.recyclerView.addItemDecoration(itemDecoration)
        mBinding.recyclerView.adapter = adapter
        // The first load is a refresh, so its result replaces any data the adapter already holds.
        viewModel.loadProducts(true, tabInfo, searchKeyword)
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadProducts(true, tabInfo, searchKeyword)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadProducts(false, tabInfo, searchKeyword)
        }
    }

    override fun showErrorViewWithRetry(message: String?, retry: (() -> Unit)?) {
        // Once items exist, a failure leaves them visible instead of covering them with the error
        // view.
        if (adapter.itemCount > 0) return
        super.showErrorViewWithRetry(message, retry)
    }

    override fun showToastById(id: Int, value: String?) {
        // Items are already listed: keep them on screen instead of the error view
        if (adapter.itemCount > 0) {
            hideLoading()
            return
        }
        super.showToastById(id, value)
    }

    fun refreshWithKeyword() {
        if (isAdded) {
            // The keyword is updated before the reload so the new results are highlighted with the
            // current keyword.
            adapter.updateKeywords(searchKeyword ?: "")
            viewModel.loadProducts(true, tabInfo, searchKeyword)
        }
    }


    private fun finishRefreshLoad() {
        // Both calls are made because either a refresh or a load-more may still be running.
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
    }

    override fun getLayoutId(): Int = R.layout.frg_product_list

    override fun onPause() {
        super.onPause()
        // Stops any running spinner before the fragment leaves the screen.
        finishRefreshLoad()
    }

    fun updateSort(sortFlag: Boolean) {
        Logger.d("排序：${tabInfo},${isAdded}")
        if (isAdded) {
            // Only tab type 4 reacts. The check reads the constructor tabType, even when arguments
            // set the view model's tabType.
            if (tabType == 4) {
                // The new order only takes effect through this reload from the first page.
                viewModel.ascending = sortFlag
                viewModel.loadProducts(true, tabInfo, searchKeyword)
            }
        }
    }
}
