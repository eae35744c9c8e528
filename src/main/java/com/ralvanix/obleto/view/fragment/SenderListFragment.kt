/*
 * Lists senders page by page with pull-to-refresh and load-more, filtered by keyword and category.
 * Every load calls viewModel.loadSenders, with true for a first page and false for the next.
 * Results and failures return through the senderList and errorEvent LiveData observed in
 * markDataLoaded. The filter is kept in the saved-state bundle across recreation. An
 * AccountChangedEvent from EventBus reloads the first page.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.core.view.BaseView
import com.ralvanix.obleto.R
import app.databinding.RecyclerRefreshBinding
import com.ralvanix.obleto.model.bean.FpqSenderItem
import com.ralvanix.obleto.model.event.AccountChangedEvent
import app.ui.adapter2.FpqSenderItemAdapter as FrgAccountDetailSenderAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.SenderListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.nav.args.AccountCenterFragmentDirections

/**
 * keyword and category are mutable so updateFilter and onCreate can replace them; each load reads
 * the current values.
 */
class SenderListFragment(var keyword: String? = null, var category: String? = null) : BaseBindingFragment<RecyclerRefreshBinding>() {

    private val viewModel: SenderListViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Built once on first use; a tapped item navigates to that sender's info screen.
     */
    private val adapter by lazy {
        FrgAccountDetailSenderAdapter { info ->
            findNavController().navigate(AccountCenterFragmentDirections.actionAccountCenterToFpqSenderInfo(info))
        }
    }

    override fun getLayoutId(): Int = R.layout.frg_account_detail

    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.mRecycler.adapter = adapter

        viewModel.errorEvent.observe(this, Observer {
            finishRefreshAndLoad()
            // With rows already shown, an error only pops a tip if it has a message and the list
            // stays; with no rows, an error view with a first-page retry replaces the list.
            if (adapter.hasData()) {
                it.second.message?.run {
                    showTipDialog(this)
                }
            } else {
                // A true first element picks the NET_ERR view, otherwise a generic error view with
                // retry.
                if (it.first) {
                    showError(BaseView.ErrType.NET_ERR, it.second.message, action = { viewModel.loadSenders(true, keyword, category) })
                } else {
                    showErrorViewWithRetry(it.second.message) {
                        viewModel.loadSenders(true, keyword, category)
                    }
                }
            }
        })

        viewModel.senderList.observe(this, Observer<BaseViewModel.PageResult<FpqSenderItem>> {
            finishRefreshAndLoad()
            mBinding.mRefresh.setEnableLoadMore(it.hasMore)
            // A refresh replaces the rows, a further page appends to them.
            if (it.isRefresh) {
                adapter.setData(it.data)
            } else {
                adapter.addAll(it.data)
            }
            // Checked after merging, so an empty first page shows the empty-data message with a
            // reload action.
            if (!adapter.hasData()) {
                showErrorView(getString(R.string.empty_data1), View.OnClickListener {
                    viewModel.loadSenders(true, keyword, category)
                })
            }
        })

        mBinding.mRefresh.setOnRefreshListener {
            viewModel.loadSenders(true, keyword, category)
        }

        mBinding.mRefresh.setOnLoadMoreListener {
            viewModel.loadSenders(false, keyword, category)
        }
        viewModel.loadSenders(true, keyword, category)
    }


    /**
     * Delivered on the main thread; registered in onCreate and unregistered in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun accountChanged(event: AccountChangedEvent) {
        viewModel.loadSenders(true, keyword, category)
    }

    fun updateFilter(keyword: String?, category: String?) {
        this.keyword = keyword
        this.category = category
        // Before attachment only the fields change, and a later load uses them.
        if (isAdded)
            viewModel.loadSenders(true, keyword, category)
    }

    private fun finishRefreshAndLoad() {
        mBinding.mRefresh.finishRefresh()
        mBinding.mRefresh.finishLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the filter saved under the "keyword" and "category" keys in
        // onSaveInstanceState.
        savedInstanceState?.let {
            keyword = it.getString("keyword")
            category = it.getString("category")
        }
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("keyword", keyword)
        outState.putString("category", category)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Stops both indicators so neither stays active while paused.
        finishRefreshAndLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
