/*
 * Shows a sender's details from the navigation arguments above a paged list that the view model
 * loads, with pull-to-refresh and load-more. All setup happens in markDataLoaded: it binds the
 * header, registers the error and result observers, then requests the first refresh load. Every
 * error or result event stops both spinners. Results replace the list on a refresh and are
 * appended otherwise. Errors only toast while items are listed, and show a full-page error with
 * retry when the list is empty. Every request passes the same args.info, with true meaning a
 * refresh.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.core.view.BaseView
import com.ralvanix.obleto.R
import app.databinding.FpqSenderBinding3
import app.ui.adapter2.FpqSenderInfoAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.FpqSenderInfoViewModel
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import app.nav.args.FpqSenderInfoFragmentArgs

class FpqSenderInfoFragment : BaseBindingFragment<FpqSenderBinding3>() {
    override fun getLayoutId() = R.layout.frg_fpq_sender_info
    private val viewModel by viewModels<FpqSenderInfoViewModel> { viewModelFactory(this) }
    private val args: FpqSenderInfoFragmentArgs by navArgs()
    private val adapter by lazy { FpqSenderInfoAdapter() }

    /**
     * Stops both the refresh and the load-more spinner, so it works whichever request was running.
     */
    private fun finishRefreshing() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.setSenderItem(args.info)


        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(1, true))
        mBinding.recyclerView.adapter = adapter

        // The pair holds a flag in first and an optional throwable in second, whose message is
        // shown when present.
        viewModel.errorEvent.observe(this, Observer { pair ->
            finishRefreshing()
            // When items are already listed, the error only toasts and the current list stays. A
            // null message shows nothing.
            if (adapter.hasData()) {
                pair.second?.message?.let { showToast(it) }
            } else {
                // A true flag picks the network-error page instead of the generic retry view. Both
                // retry with a refresh load.
                if (pair.first) {
                    val msg = pair.second?.message
                    showError(
                        BaseView.ErrType.NET_ERR,
                        msg,
                        action = {
                            viewModel.loadSenderInfo(true, args.info)
                        }
                    )
                } else {
                    showErrorViewWithRetry(pair.second?.message) {
                        viewModel.loadSenderInfo(true, args.info)
                    }
                }
            }
        })

        viewModel.senderInfoEvent.observe(this, Observer { event ->
            finishRefreshing()
            mBinding.refreshLayout.setEnableLoadMore(event.hasMore)
            if (event.isRefresh) adapter.setData(event.data) else adapter.addAll(event.data)

            // This is checked after the data is applied, so an empty refresh, or an empty page
            // appended to an empty list, shows the empty-data view, which refreshes on click.
            if (!adapter.hasData()) {
                showErrorView(getString(R.string.empty_data1), View.OnClickListener {
                    viewModel.loadSenderInfo(true, args.info)
                })
            }
        })

        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadSenderInfo(false, args.info)
        }

        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadSenderInfo(true, args.info)
        }
        // The first load runs after the observers are registered, so its outcome reaches them.
        viewModel.loadSenderInfo(true, args.info)
    }

    override fun onPause() {
        super.onPause()
        // Stops any running spinner when the fragment leaves the foreground.
        finishRefreshing()
    }
}
