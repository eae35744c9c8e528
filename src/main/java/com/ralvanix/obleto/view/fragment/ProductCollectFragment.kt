/*
 * Shows a paged list of collected products with pull-to-refresh and load-more, and lets the user
 * open a store or product, remove one entry, or switch into an edit mode to select and bulk-remove
 * entries. markDataLoaded attaches all listeners and LiveData observers, then requests the first
 * page as a refresh. The isEdit flag drives the options menu, the adapter's select mode and the
 * footer's visibility together. Any successful removal reloads the list from the first page.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.ListPageAltBinding
import app.ui.adapter2.ProductCollectAdapter
import app.nav.args.ProductCollectDirections
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ProductCollectViewModel

class ProductCollectFragment : BaseBindingFragment<ListPageAltBinding>() {
    private val viewModel: ProductCollectViewModel by viewModels { viewModelFactory(this) }
    /**
     * Built on first use. The boolean callback from the adapter sets the select-all control's
     * selected state. Action 1 opens the store and 2 opens the product. Action 3 asks for
     * confirmation before uncollecting that single goodsId. Any other id is ignored.
     */
    private val adapter by lazy {
        val imageBaseUrl = viewModel.loginHelper.imageBaseUrl
        ProductCollectAdapter(imageBaseUrl, { mBinding.tvEmpty.isSelected = it }) { item, actionViewId ->
            when (actionViewId) {
                1 -> {
                    findNavController().navigate(ProductCollectDirections.toStoreInfo(item.storeId))
                }
                2 -> {
                    findNavController().navigate(ProductCollectDirections.toProductInfo(item.goodsId))
                }
                3 -> {
                    showCommonDialogById(R.string.delete_collect_product, positiveAction = {
                        viewModel.setCollect(item.goodsId, false)
                    })
                }
            }
        }
    }
    /**
     * Starts false, so the edit menu is inflated and the footer stays hidden until the user
     * toggles.
     */
    private var isEdit = false

    override fun getLayoutId() = R.layout.frg_product_collect

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call the fragment's onCreateOptionsMenu would not be invoked.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun markDataLoaded() {
        super.markDataLoaded()
        // Select-all toggle: if any row is unselected, all rows are selected; otherwise all are
        // cleared. A full notify redraws every checkbox.
        mBinding.tvEmpty.setOnClickListener {
            if (!adapter.areAllSelected(adapter.data))
                adapter.selectItems(adapter.data)
            else
                adapter.deselectItems(adapter.data)
            adapter.notifyDataSetChanged()
        }
        // Rows are not removed locally; the whole list is refetched from page one.
        viewModel.deleteSuccess.observe(this, Observer {
            viewModel.loadCollectPage(true)
        })
        mBinding.refreshLayout.setOnRefreshListener { viewModel.loadCollectPage(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { viewModel.loadCollectPage(false) }
        mBinding.roundText.setOnClickListener {
            // With nothing selected, a tip is shown and no confirmation dialog opens.
            if (adapter.selectedIds.size == 0) {
                showTipById(R.string.select_product)
                return@setOnClickListener
            }
            showCommonDialogById(R.string.delete_collect_product, positiveAction = {
                viewModel.removeCollects(adapter.selectedIds)
            })
        }
        mBinding.recyclerView.adapter = adapter
        // Each page ends both spinners. hasMore enables or disables load-more, and isRefresh
        // chooses between replacing the rows and appending them. An empty adapter afterwards shows
        // the empty view, whose retry reloads from page one.
        viewModel.collectList.observe(this, Observer {
            stopRefreshing()
            mBinding.refreshLayout.setEnableLoadMore(it.hasMore)
            if (it.isRefresh)
                adapter.setData(it.data)
            else
                adapter.addAll(it.data)
            if (!adapter.hasData())
                showErrorView(getString(R.string.emtpy_collect), View.OnClickListener {
                    viewModel.loadCollectPage(true)
                })
        })
        viewModel.loadState.observe(this, Observer {
            stopRefreshing()
            // When first is true, second is the error message shown with a retry. Otherwise the
            // empty view appears only if no rows are loaded.
            if (it.first)
                showErrorViewWithRetry(it.second) {
                    viewModel.loadCollectPage(true)
                }
            else if (!adapter.hasData())
                showErrorView(getString(R.string.emtpy_collect), View.OnClickListener {
                    viewModel.loadCollectPage(true)
                })
        })
        viewModel.loadCollectPage(true)
    }

    private fun stopRefreshing() {
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
    }

    fun updateEditFooter() {
        mBinding.layoutEmpty.visibility = if (isEdit)
            View.VISIBLE else View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu is inflated from the current isEdit value, and the footer is re-synced each
        // time the menu is built.
        inflater.inflate(if (!isEdit)
            R.menu.edit
        else R.menu.finish, menu)
        updateEditFooter()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Both the edit and finish items flip the mode, and the title is changed in place to the
        // opposite action.
        return if (id == R.id.edit || id == R.id.menuFinish) {
            isEdit = !isEdit
            adapter.selectMode = isEdit
            item.setTitle(if (isEdit) R.string.finish else R.string.edit)
            updateEditFooter()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Clears any spinner still running when the page is paused mid-load.
        stopRefreshing()
    }
}
