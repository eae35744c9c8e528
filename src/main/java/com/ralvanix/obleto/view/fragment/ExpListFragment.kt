/*
 * Shows the express records for an order in a recycler list. The adapter is built lazily with
 * args.orderSn and set on the recycler. Two observers feed it: expListData replaces the whole
 * list, and expInfoData updates one item.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.AppBarRecyclerBinding
import com.ralvanix.obleto.model.bean.ExpInfo
import app.ui.adapter2.ExpInfoAdapter as ExpListAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ExpListViewModel
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import app.nav.args.ExpListFragmentArgs

class ExpListFragment : BaseBindingFragment<AppBarRecyclerBinding>() {
    private val args by navArgs<ExpListFragmentArgs>()
    private val viewModel by viewModels<ExpListViewModel> { viewModelFactory(this) }
    /**
     * Lazy construction puts off reading args until the adapter is first used, when it is set on
     * the recycler.
     */
    private val adapter by lazy { ExpListAdapter(args.orderSn) }


    override fun markDataLoaded() {
        super.markDataLoaded()

        mBinding.mRecycler.addItemDecoration(SpaceItemDecoration(10))
        mBinding.mRecycler.adapter = adapter
        viewModel.expListData.observe(this, Observer<ArrayList<ExpInfo>> {
            adapter.setData(it)
        })

        viewModel.expInfoData.observe(this, Observer<ExpInfo> { info ->
            adapter.updateItem(info)
        })

        // The load starts only after both observers are attached, so the list and the single-item
        // updates both have a receiver.
        viewModel.loadExpList(args.id)
    }

    override fun getLayoutId(): Int = R.layout.frg_exp_list
}
