/*
 * Shows one activity's products in a list that can be refreshed and paged. markDataLoaded stores
 * the theme id from the navigation arguments in the view model, then wires the list and the
 * refresh/load-more gestures to loadProducts, and finally starts loading the activity info. The
 * product results reset the list to a header item built from activityInfo on a refresh, and then
 * append the page. The loaded signal applies the activity's title and background colour. Taps on
 * product items navigate to either the store page or the product page.
 */
package com.ralvanix.obleto.view.fragment

import android.graphics.Color
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.BaseRefreshBinding
import com.ralvanix.obleto.model.bean.ActivityItemInfo
import app.ui.adapter2.ActivityItemAdapter
import app.nav.args.ActivityArgs
import app.nav.args.ActivityDirections
import app.nav.args.ActivityItemDecoration
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ActivityViewModel

class ActivityFragment : BaseBindingFragment<BaseRefreshBinding>() {
    private val viewModel by viewModels<ActivityViewModel> { viewModelFactory() }

    private val args by navArgs<ActivityArgs>()
    override fun markDataLoaded() {
        super.markDataLoaded()
        // Set before any load call below, so that loadActivityInfo and loadProducts work on this
        // activity.
        viewModel.activityId = args.themeId
        binding.recyclerView.addItemDecoration(ActivityItemDecoration(10))
        binding.recyclerView.adapter = adapter
        // true asks for a fresh first page and false asks for the next page; the result's
        // isRefresh tells the observer which one came back.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadProducts(true) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadProducts(false) }
        viewModel.productsLiveData.observe(this, Observer { result ->
            stopRefreshing()
            binding.refreshLayout.finishLoadMore(!result.isRefresh)
            // setData replaces the whole list with the single header item, so the addAll below
            // appends the page after it, not after stale rows.
            if (result.isRefresh) {
                viewModel.activityInfo?.apply {
                    adapter.setData(arrayListOf(ActivityItemInfo(this)))
                }
            }
            result.data?.apply {
                adapter.addAll(this)
            }
            // The empty view shows only when neither a header nor any product is in the adapter.
            if (!adapter.hasData()) {
                showEmptyView()
            }
        })
        viewModel.closedLiveData.observe(this, Observer {
            stopRefreshing()
            if (!adapter.hasData()) {
                showEmptyView()
            }
        })
        viewModel.loadedLiveData.observe(this, Observer {
            viewModel.activityInfo?.apply {
                binding.toolbar.title = title
                // A null colour falls back to white.
                binding.container.setBackgroundColor(getColor() ?: Color.WHITE)
            }
        })
        viewModel.loadActivityInfo()
    }

    private fun stopRefreshing() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Stops the spinner animations so they do not keep running while the fragment is off screen.
     */
    override fun onStop() {
        super.onStop()
        stopRefreshing()
    }

    override fun getLayoutId(): Int = R.layout.frg_activity

    /**
     * Lazy, so the adapter is built on first use in markDataLoaded, where the view model and its
     * loginHelper are already available.
     */
    private val adapter by lazy {
        return@lazy ActivityItemAdapter(viewModel.loginHelper.imageBaseUrl) { info, isFactory ->
            if (info.isProduct) {
                // isFactory opens the store page instead of the product page
                if (isFactory) {
                    // A missing store or product id is sent as 0.
                    this.findNavController().navigate(ActivityDirections.toStoreInfo(info.productInfo?.storeId ?: 0))
                } else {
                    this.findNavController().navigate(ActivityDirections.toProductInfo(info.productInfo?.id
                            ?: 0))
                }
            }
        }
    }
}
