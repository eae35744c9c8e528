/*
 * Runs a logged-in screen that shows the account's cash summary and a paged list of friends, with
 * taps leading to related screens. When the base fragment calls markDataLoaded, the handlers, list
 * and observers are wired, and the first friends page is requested. Refresh and load-more gestures
 * call loadFriends with true and false. The cash summary is handled apart: each onResume
 * subscribes again and asks TgCenterViewModel to reload, while the last value received is cached
 * so the binding is filled before the new result arrives.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseView
import com.ralvanix.obleto.R
import app.account.LoginPresenter
import app.databinding.AccountCashBinding
import com.ralvanix.obleto.model.bean.AccountCashInfo
import app.ui.adapter2.FriendsAdapter
import com.ralvanix.obleto.view.popup.TgPopupWindow
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.MyFriendsViewModel
import com.ralvanix.obleto.vm.TgCenterViewModel
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import app.nav.args.TgCenterFragmentDirections

class TgCenterFragment : BaseLoginFragment<AccountCashBinding>() {

    private val viewModel by viewModels<TgCenterViewModel> { viewModelFactory }
    private val friendsViewModel by viewModels<MyFriendsViewModel> { viewModelFactory }
    /**
     * Last cash info received, reapplied at the start of each resume so the header is not blank
     * while reloading.
     */
    private var accountCashInfo: AccountCashInfo? = null
    override fun getLoginForm(): LoginPresenter = viewModel.loginHelper

    override fun getLayoutId() = R.layout.frg_tg_center


    /**
     * Built lazily on first use, passing the login helper's image base URL for the friend items.
     */
    private val adapter by lazy { FriendsAdapter( viewModel.loginHelper.imageBaseUrl) }

    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.iconView.setOnClickListener { TgPopupWindow(requireContext()).showAsDropDown(mBinding.iconView) }
        mBinding.recyclerView.apply {
            addItemDecoration(SpaceItemDecoration(10))
            adapter = this@TgCenterFragment.adapter
        }

        mBinding.ruleView.setOnClickListener { findNavController().navigate(R.id.actionTgCenterToTgMemo) }
        mBinding.refreshLayout.setOnRefreshListener { friendsViewModel.loadFriends(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { friendsViewModel.loadFriends(false) }
        mBinding.submitButton.setOnClickListener { findNavController().navigate(TgCenterFragmentDirections.actionToProductTg()) }

        // Only when the list holds no items: a true value shows the network error view and false
        // the generic error view, and both retry by refreshing from the first page.
        friendsViewModel.refreshResult.observe(this, Observer {
            mBinding.refreshLayout.finishRefresh()
            if (!adapter.hasData()) {
                if (it) {
                    showError(errType = BaseView.ErrType.NET_ERR, action = { friendsViewModel.loadFriends(true) })
                } else {
                    showErrorView("") {
                        friendsViewModel.loadFriends(true)
                    }
                }
            }

        })
        friendsViewModel.friendsResult.observe(this, Observer {
            // Load-more stays enabled only while the result reports more pages, and both spinners
            // are stopped because the result may answer either gesture.
            mBinding.refreshLayout.setEnableLoadMore(it.hasMore)

            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // A refresh result replaces the list, while a later page is appended to it.
            if (it.isRefresh)
                adapter.setData(it.data)
            else
                adapter.addAll(it.data)
            if (!adapter.hasData()) {
                showErrorView("") {
                    friendsViewModel.loadFriends(true)
                }
            }
        })
        friendsViewModel.loadFriends(true)
        mBinding.statusView.setOnClickListener { findNavController().navigate(R.id.actionTgCenterToMyFriends) }
        mBinding.hintView.setOnClickListener { findNavController().navigate(R.id.actionTgCenterToHistoryTgOrder) }
        mBinding.actionView.setOnClickListener { findNavController().navigate(R.id.actionTgCenterToTx) }
        mBinding.tagView.setOnClickListener { findNavController().navigate(R.id.actionTgCenterToTxRecord) }
    }

    private fun applyCashInfo(accountCashInfo: AccountCashInfo) {
        mBinding.accountCashInfo = accountCashInfo
    }

    override fun onResume() {
        super.onResume()
        accountCashInfo?.let {
            applyCashInfo(it)
        }
        // Dropping earlier observers first keeps repeated resumes from stacking duplicate
        // observers on the same data.
        viewModel.accountCashInfo.removeObservers(this)
        viewModel.accountCashInfo.observe(this, Observer {
            accountCashInfo = it
            applyCashInfo(it)
        })
        viewModel.loadAccountCashInfo()
    }
}
