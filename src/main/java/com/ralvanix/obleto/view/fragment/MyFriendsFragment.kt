/*
 * Shows a pull-to-refresh, load-more list of friends for a logged-in user. The refresh gesture
 * calls loadFriends with true and the load-more gesture calls it with false. The view model
 * answers through two LiveData streams: page data and a boolean failure flag. Both handlers stop
 * the spinners first and show an error view whenever the adapter is left empty.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import app.account.LoginPresenter
import app.databinding.RefreshListBinding
import app.ui.adapter2.FriendsAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.core.view.BaseView
import com.ralvanix.obleto.R
import com.ralvanix.obleto.vm.MyFriendsViewModel

class MyFriendsFragment : BaseLoginFragment<RefreshListBinding>() {

    /**
     * Built lazily from the view model's login helper, so it is first created inside
     * markDataLoaded.
     */
    private val adapter by lazy {
        FriendsAdapter(viewModel.loginHelper.imageBaseUrl)
    }

    private val viewModel by viewModels<MyFriendsViewModel> {
        viewModelFactory(this)
    }

    override fun markDataLoaded() {
        super.markDataLoaded()
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.loadFriends(true) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadFriends(false) }
        // The error view appears only while the list is empty, so a failed load-more keeps
        // existing rows. True picks the network-error view and false the plain one; both retry
        // with a refresh.
        viewModel.refreshResult.observe(this) {
            finishRefresh()
            if (!adapter.hasData()){
                if(it){
                    showError(errType = BaseView.ErrType.NET_ERR, action = { viewModel.loadFriends(true) })
                }else{
                    showErrorView("") {
                        viewModel.loadFriends(true)
                    }
                }
            }
        }
        viewModel.friendsResult.observe(this) {
            finishRefresh()
            // Load-more stays enabled only while the latest page reports hasMore.
            binding.refreshLayout.setEnableLoadMore(it.hasMore)
            // A refresh result replaces the whole list, and a load-more result is appended to it.
            if (it.isRefresh) {
                adapter.setData(it.data)
            } else {
                adapter.addAll(it.data)
            }
            if (!adapter.hasData()){
                showErrorView("") {
                    viewModel.loadFriends(true)
                }
            }
        }
        viewModel.loadFriends(true)
    }

    override fun getLoginForm(): LoginPresenter {
        return viewModel.loginHelper
    }

    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_my_friends
    }
}
