/*
 * Runs a product search screen that lists saved search keywords as wrapping chips and shows
 * matching products in a grid, with pull-to-refresh and load-more paging. markDataLoaded binds the
 * view model and registers the observers. A keyword event starts a fresh fetch. Each result either
 * replaces or extends the product adapter. A finish event reloads the history. Keywords are saved
 * to history before a product is opened, and also when a KeywordsAddEvent arrives on the event
 * bus, which the fragment joins in onCreate and leaves in onDestroy. binding.loading is set from
 * results, errors, empty-search events and hideLoading.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.util.KeyboardUtils
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.ProductTgBinding3
import com.ralvanix.obleto.model.event.EmptySearchEvent
import com.ralvanix.obleto.model.event.KeywordsAddEvent
import app.ui.adapter2.SearchAdapter as HistorySearchAdapter
import app.ui.adapter2.ProductTgAdapter
import com.ralvanix.obleto.view.dialog.ShareProductDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ProductDetailViewModel
import com.ralvanix.obleto.vm.ProductTgViewModel
import com.ralvanix.widget.recyclerview.decoration.GridCenterDecoration
import app.nav.args.ProductTgSearchDirections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductTgSearchFragment : BaseBindingFragment<ProductTgBinding3>() {
    private val viewModel by viewModels<ProductTgViewModel> { viewModelFactory(this) }
    private val productViewModel by viewModels<ProductDetailViewModel> { viewModelFactory(this) }
    private val adapter by lazy {
        // The first lambda opens the share dialog for the tapped item's id. The second picks a
        // destination from isPublish: true opens the store page by storeId, false opens the
        // product detail marked as a tg product.
        ProductTgAdapter(viewModel.loginHelper.imageBaseUrl, {
            ShareProductDialog(it.id, productViewModel).show(childFragmentManager)
        }, { productInfo, isPublish ->
            if (isPublish) {
                findNavController().navigate(
                    ProductTgSearchDirections.toStoreInfo(productInfo.storeId)
                )
            } else {
                // Save the current keyword to the history before opening the product
                viewModel.saveKeyword()
                findNavController().navigate(
                    ProductTgSearchDirections.toProductInfo(id = productInfo.id, isTgProduct = true)
                )
            }
        })
    }
    private val historyAdapter by lazy {
        // A tap on a history chip only writes the keyword into the observable field and does not
        // call fetchProducts here.
        HistorySearchAdapter { searchKey ->
            viewModel.keyWords.set(searchKey)
        }
    }

    override fun getLayoutId(): Int = R.layout.frg_product_tg_search

    override fun markDataLoaded() {
        super.markDataLoaded()
        binding.viewModel = viewModel
        binding.recyclerView.addItemDecoration(GridCenterDecoration(10))
        binding.recyclerView.adapter = adapter
        // On error, loading follows whether the adapter already holds any items, the same rule
        // used after a successful result.
        viewModel.loadError.observe(this, {
            binding.loading = adapter.hasData()
        })
        viewModel.productList.observe(this, {
            // A result only arrives on success; the refresh and load-more indicators are closed
            // before the list changes.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // isRefresh picks replace or append: a refresh returning 10 items leaves 10, while a
            // load-more page of 10 after 20 shown leaves 30.
            if (it.isRefresh) {
                adapter.setData(it.data)
            } else {
                adapter.addAll(it.data)
            }
            binding.loading = adapter.hasData()
        })
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.fetchProducts(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.fetchProducts(false)
        }
        // Reloading on finishEvent lets a newly saved keyword show up in the chip list.
        viewModel.finishEvent.observe(this, {
            viewModel.loadHistory()
        })

        binding.goBack.setOnClickListener {
            // History is cleared only through the callback passed to showTipById with the
            // clear_search_history prompt.
            showTipById(R.string.clear_search_history) {
                viewModel.clearHistory()
            }
        }

        binding.cameca.setupHistoryList()
        viewModel.historyList.observe(this, {
            historyAdapter.setData(it)
            // The content view is shown only while the history list is empty.
            binding.content.visibility = if (!historyAdapter.hasData()) View.VISIBLE else View.GONE
        })
        // This first load runs after the historyList observer is registered, so its result reaches
        // the adapter.
        viewModel.loadHistory()

        // A new keyword resets loading, raises loadingFlag and fetches with refresh set, so the
        // new results replace the old list.
        viewModel.keyWordEvent.observe(this, {
            binding.loading = false
            viewModel.loadingFlag.set(true)
            viewModel.fetchProducts(true)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun emptySearch(event: EmptySearchEvent) {
        binding.loading = true
    }

    override fun hideLoading(message: String?) {
        super.hideLoading(message)
        binding.loading = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleKeywords(event: KeywordsAddEvent) {
        viewModel.saveKeyword()
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * This is an extension on RecyclerView, so it is called on binding.cameca; chips flow in rows
     * and wrap onto new lines.
     */
    fun RecyclerView.setupHistoryList() {
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.STRETCH
        }
        this.layoutManager = layoutManager
        this.adapter = historyAdapter
    }

    override fun shouldHideKeyboard(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, so the subscribers follow the fragment's
        // lifetime rather than its view's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden again on every resume, not only on first display.
        KeyboardUtils.hideKeyboard(requireContext(), binding.editSearch)
    }
}
