/*
 * Lists the user's footprints in a paged, pull-to-refresh list with an edit mode for multi-select
 * and bulk deletion. The adapter reports taps back to this fragment, which navigates to a product
 * or store or confirms a single delete. MyFootViewModel holds the list, the editing flag and the
 * LiveData results. markDataLoaded wires observers, and every delete result triggers a reload from
 * the first page. The options menu toggles editing, which drives the adapter's checkable mode and
 * the visibility of the bottom select-all/delete layout.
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
import app.databinding.ListPageBinding
import app.ui.adapter2.FootAdapter as MyFootAdapter
import app.ui.adapter2.FootprintSelector as SelectHelper
import app.nav.args.MyFootDirections
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.MyFootViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyFootFragment : BaseBindingFragment<ListPageBinding>() {
    private val viewModel by viewModels<MyFootViewModel> { viewModelFactory }

    /**
     * Each time the selection changes, the select-all view's selected state is recomputed against
     * the whole footprint list.
     */
    private val selectHelper by lazy {
        SelectHelper { selector ->
            mBinding.tvEmpty.isSelected = selector.isAllGroupsSelected(viewModel.footList)
        }
    }

    private val adapter by lazy {
        // Adapter callbacks are dispatched on type: select opens the product by goodsId, enter
        // opens the store by storeId, and delete asks for confirmation before removing that one
        // entry.
        MyFootAdapter(viewModel.loginHelper.imageBaseUrl, selectHelper) { info, type ->
            when (type) {
                MyFootAdapter.select -> findNavController().navigate(MyFootDirections.toProduct(
                    info.goodsId))
                MyFootAdapter.enter -> findNavController().navigate(MyFootDirections.toStore(
                    info.storeId))
                MyFootAdapter.delete -> {
                    showTipById(R.string.delete_foot) {
                        viewModel.deleteFoot(info)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.frg_my_foot

    override fun markDataLoaded() {
        super.markDataLoaded()
        // After any delete, the list is reloaded from the first page rather than edited in place.
        viewModel.deleteResult.observe(this, Observer {
            viewModel.loadFootprints(true)
        })
        mBinding.run {
            recyclerView.adapter = adapter
        }
        // An error stops the refresh indicators. The error view, with a retry that reloads from
        // the start, is shown only when nothing is already listed.
        viewModel.errorResult.observe(this, Observer {
            finishRefreshAndLoad()
            if (adapter.itemCount == 0) {
                showErrorView(getString(R.string.empty_foot)) {
                    viewModel.loadFootprints(true)
                }
            }
        })
        viewModel.hasMoreResult.observe(this, Observer {
            finishRefreshAndLoad()
            // The second value of the pair decides whether load-more stays enabled. The adapter is
            // then given the whole current list again.
            mBinding.refreshLayout.setEnableLoadMore(it.second)
            adapter.setGroups(viewModel.footList)
            if (adapter.itemCount == 0) {
                showErrorView(getString(R.string.empty_foot)) {
                    viewModel.loadFootprints(true)
                }
            }
        })
        mBinding.run {
            // Pull-to-refresh passes true and load-more passes false, so true is the
            // reload-from-start case.
            refreshLayout.setOnRefreshListener(OnRefreshListener {
                viewModel.loadFootprints(true)
            })
            refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
                viewModel.loadFootprints(false)
            })
            // 全选逻辑
            tvEmpty.setOnClickListener {
                // tvEmpty toggles select-all: if every group is selected it clears them all,
                // otherwise it selects them all.
                if (selectHelper.isAllGroupsSelected(viewModel.footList)) {
                    selectHelper.deselectGroups(viewModel.footList)
                } else {
                    selectHelper.selectGroups(viewModel.footList)
                }
                // The whole list is redrawn so every row's checkbox reflects the bulk change.
                adapter.notifyDataSetChanged()
                tvEmpty.isSelected = selectHelper.isAllGroupsSelected(viewModel.footList)
            }
            // 删除
            roundText.setOnClickListener {
                // With nothing selected only a toast is shown. Otherwise the selected ids are
                // deleted after confirmation, and the deleteResult observer then reloads.
                if (selectHelper.footprintIds.isEmpty()) {
                    showToast(R.string.select_foot)
                } else {
                    showTipById(R.string.delete_foot) {
                        viewModel.deleteFootprints(selectHelper.footprintIds)
                    }
                }
            }
        }
        // Initial load from the first page, issued after all observers and listeners are in place.
        viewModel.loadFootprints(true)
    }

    private fun finishRefreshAndLoad() {
        mBinding.run {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    private fun updateEditLayout() {
        // The bottom select-all/delete layout is visible only while editing.
        mBinding.layoutEmpty.visibility = if (viewModel.editing) View.VISIBLE else View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The edit menu is shown when not editing and the finish menu while editing, so a menu
        // re-inflated after a config change matches the current mode.
        inflater.inflate(if (!viewModel.editing) R.menu.edit else R.menu.finish, menu)
        updateEditLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit, R.id.menuFinish -> {
                // Both menu items flip the same flag. The item title is changed in place instead
                // of re-inflating the menu.
                viewModel.editing = !viewModel.editing
                adapter.checkable = viewModel.editing
                item.setTitle(if (!viewModel.editing) R.string.edit else R.string.finish)
                updateEditLayout()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any running refresh or load-more indicator when the fragment leaves the
        // foreground.
        finishRefreshAndLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
