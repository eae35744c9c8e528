/*
 * Shows a paged, pull-to-refresh list of collected stores with their products, and lets the user
 * delete collected stores one at a time or in bulk through an edit mode. Nothing is wired until
 * the base class calls markDataLoaded. That method attaches listeners and observers and then
 * requests a refreshing load. Each collectPage emission either replaces or extends the adapter
 * data, depending on its isRefresh flag. Every removal result triggers a new refreshing load, and
 * editMode, flipped only from the options menu, drives the menu choice, the adapter's edit state
 * and the footer visibility.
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
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.RefreshListBinding12
import com.ralvanix.obleto.model.bean.CollectStoreInfo
import com.ralvanix.obleto.model.bean.CollectStoreProductInfo
import app.ui.adapter2.CollectStoreAdapter as StoreCollectAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.StoreCollectViewModel
import app.nav.args.StoreCollectNavDirections

class StoreCollectFragment : BaseBindingFragment<RefreshListBinding12>() {

    /**
     * The menu, the adapter's edit state and the footer all read this flag, so whenever it changes
     * all three must be updated together.
     */
    private var editMode = false

    private val viewModel by viewModels<StoreCollectViewModel> {
        viewModelFactory(this)
    }

    // The second callback receives the clicked item and the click type: open store, open product or delete store
    private val adapter by lazy {
        // The first callback copies the boolean the adapter passes onto emptyText's selected
        // state.
        StoreCollectAdapter(viewModel.loginHelper.imageBaseUrl, {
            mBinding.emptyText.isSelected = it
        }) { item, type ->
            when (type) {
                StoreCollectAdapter.getTypeThree() -> {
                    // Each branch checks the item's class because clicks can come from either a
                    // store or one of its products; a mismatched type does nothing.
                    if (item is CollectStoreInfo)
                        findNavController().navigate(
                            StoreCollectNavDirections.actionStoreCollectToStoreInfo(
                                item.storeId
                            )
                        )
                }
                StoreCollectAdapter.getTypeTwo() -> {
                    if (item is CollectStoreProductInfo)
                        findNavController().navigate(
                            StoreCollectNavDirections.actionStoreCollectToProductInfo(
                                item.id
                            )
                        )
                }
                StoreCollectAdapter.getTypeOne() -> {
                    if (item is CollectStoreInfo) {
                        // Deleting one store only asks for confirmation; the list itself is
                        // reloaded later by the removeResult observer, not here.
                        showCommonDialogById(R.string.delete_collect_store, positiveAction = {
                            viewModel.removeStoreCollect(item.storeId)
                        })
                    }
                }
            }
        }
    }


    override fun getLayoutId() = R.layout.frg_store_collect

    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.emptyText.setOnClickListener {
            // If every item is already selected, a tap clears all selections; otherwise it selects
            // all. The whole list is then redrawn because many rows change at once.
            if (!adapter.isAllSelectedIn(adapter.data)) {
                adapter.selectStores(adapter.data)
            } else {
                adapter.deselectStores(adapter.data)
            }
            adapter.notifyDataSetChanged()
        }
        // Any removeResult emission, whatever its value, reloads with refresh true, so deleted
        // stores disappear and paging starts over.
        viewModel.removeResult.observe(this, Observer {
            viewModel.loadCollectPage(true)
        })
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadCollectPage(true)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadCollectPage(false)
        }
        mBinding.actionButton.setOnClickListener {
            // Bulk delete needs at least one selected id; with none, only a toast is shown. The
            // ids are read again when the user confirms.
            if (0 == adapter.getSelectedIds().size) {
                showToast(R.string.select_collect)
            } else {
                showCommonDialogById(
                    R.string.delete_collect_store,
                    positiveAction = {
                        viewModel.removeStoreCollects(
                            adapter.getSelectedIds()
                        )
                    })
            }
        }
        mBinding.list.addItemDecoration(SpaceItemDecoration(10, true))
        mBinding.list.adapter = adapter
        // Load-more stays enabled only while hasMore is true. A refresh page replaces the adapter
        // contents and any other page is appended; if the adapter is still empty afterwards, the
        // empty-collection view is shown with a retry that reloads.
        viewModel.collectPage.observe(this, Observer { p ->
            finishRefreshAndLoad()
            mBinding.refreshLayout.setEnableLoadMore(p.hasMore)
            if (p.isRefresh) {
                adapter.setData(p.data)
            } else {
                adapter.addAll(p.data)
            }
            if (!adapter.hasData()) {
                showErrorView(getString(R.string.emtpy_collect)) {
                    viewModel.loadCollectPage(true)
                }
            }
        })
        // When the pair's first value is true, its second value is shown with a retry. Otherwise
        // existing items stay visible, and the empty view appears only if the list has no data.
        viewModel.pageError.observe(this, Observer { p ->
            finishRefreshAndLoad()
            if (p.first) {
                showErrorViewWithRetry(p.second) {
                    viewModel.loadCollectPage(true)
                }
            } else {
                if (!adapter.hasData()) {
                    showErrorView(getString(R.string.emtpy_collect)) {
                        viewModel.loadCollectPage(true)
                    }
                }
            }
        })
        viewModel.loadCollectPage(true)
    }

    /**
     * Both indicators are stopped because callers do not know whether a refresh or a load-more is
     * running.
     */
    private fun finishRefreshAndLoad() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    private fun updateFootEditVisibility() {
        mBinding.footer.visibility = if (editMode) View.VISIBLE else View.GONE
    }

    /**
     * Edit is offered outside edit mode and finish inside it. The footer is synced here as well,
     * so it matches whenever the menu is rebuilt.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(
            if (!editMode) R.menu.edit else R.menu.finish,
            menu
        )
        updateFootEditVisibility()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must be enabled before the view exists, or onCreateOptionsMenu is never called.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit, R.id.menuFinish -> {
                // Both menu ids toggle the mode; the title of the tapped item is changed in place
                // instead of re-inflating the menu.
                editMode = !editMode
                adapter.setEditMode(editMode)
                item.setTitle(if (!editMode) R.string.edit else R.string.finish)
                updateFootEditVisibility()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // This clears any spinner still running when the fragment leaves the foreground.
        finishRefreshAndLoad()
    }
}
