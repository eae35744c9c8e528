/*
 * Shows a paged, pull-to-refresh list of account fund entries, optionally filtered by a key/value
 * pair. markDataLoaded attaches the adapter, observes the ViewModel's error and page streams, sets
 * the refresh and load-more listeners, and then starts the first load. The filter pair lives in
 * two fields that every reload reads, including reloads triggered by an AccountChangedEvent. The
 * pair is saved in onSaveInstanceState and read back in onCreate. The fragment is on EventBus from
 * onCreate until onDestroy.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.RecyclerRefreshBinding
import app.ui.adapter2.AccountDetailAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.core.view.BaseView
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.event.AccountChangedEvent
import com.ralvanix.obleto.vm.AccountDetailViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账户资金明细
 */
class AccountDetailFragment(filterKey: String? = null, filterValue: String? = null)
    : BaseBindingFragment<RecyclerRefreshBinding>() {

    /**
     * Set only by the constructor, updateFilter or restored state, so each reload path uses the
     * latest pair.
     */
    var filterKey: String? = filterKey
        private set
    var filterValue: String? = filterValue
        private set

    private val viewModel by viewModels<AccountDetailViewModel> { viewModelFactory(this) }
    private val adapter by lazy { AccountDetailAdapter() }

    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.mRecycler.adapter = adapter

        // The Pair's second value is the error and the first picks the view. When rows are already
        // shown, only a toast appears so the list stays visible. With an empty list, true shows a
        // network-error view and false shows a retry view; both retry by reloading from the first
        // page.
        viewModel.errorLiveData.observe(this, {
            stopRefreshing()
            if (adapter.hasData()) {
                it.second.message?.run { showToast(this) }
            } else if (it.first) {
                showError(BaseView.ErrType.NET_ERR, it.second.message, action = { viewModel.loadData(true, filterKey, filterValue) })
            } else {
                showErrorViewWithRetry(it.second.message) { viewModel.loadData(true, filterKey, filterValue) }
            }
        })

        viewModel.detailLiveData.observe(this, {
            stopRefreshing()
            // Each page's hasMore flag decides whether load-more stays enabled.
            mBinding.mRefresh.setEnableLoadMore(it.hasMore)
            if (it.isRefresh)
                adapter.setData(it.data)
            else
                adapter.addAll(it.data)

            // Checked after merging, so a refresh that returns no rows clears the list and then
            // shows the empty view.
            if (!adapter.hasData()) {
                showErrorView(getString(R.string.empty_data1), View.OnClickListener { viewModel.loadData(true, filterKey, filterValue) })
            }
        })

        mBinding.mRefresh.setOnLoadMoreListener {
            viewModel.loadData(false, filterKey, filterValue)
        }

        mBinding.mRefresh.setOnRefreshListener {
            viewModel.loadData(true, filterKey, filterValue)
        }

        viewModel.loadData(true, filterKey, filterValue)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun accountChanged(event: AccountChangedEvent) {
        // Runs on the main thread and reloads from the first page with the current filter.
        viewModel.loadData(true, filterKey, filterValue)
    }

    //更新过滤器
    fun updateFilter(key: String?, value: String?) {
        this.filterKey = key
        this.filterValue = value
        // Before the fragment is attached, only the fields change, and the first load in
        // markDataLoaded picks them up.
        if (isAdded)
            viewModel.loadData(true, key, value)
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_account_detail
    }

    /**
     * Both indicators are ended because either a refresh or a load-more may be pending.
     */
    private fun stopRefreshing() {
        mBinding.mRefresh.finishRefresh()
        mBinding.mRefresh.finishLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored values replace the constructor values, because re-creation goes through the
        // all-default constructor, which leaves both null.
        savedInstanceState?.let {
            filterKey = it.getString("filterKey")
            filterValue = it.getString("filterValue")
        }
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("filterKey", filterKey)
        outState.putString("filterValue", filterValue)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Stops any running spinner so it does not stay active while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        stopRefreshing()
    }
}
