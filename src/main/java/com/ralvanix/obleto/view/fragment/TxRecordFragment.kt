/*
 * Shows a paged list of records with pull-to-refresh and load-more, two date pickers that set the
 * start and end dates on the view model, and navigation to a record's detail screen on tap. Pages
 * arrive through recordsLiveData as PageResult values and failures through failureLiveData. Both
 * observers stop the refresh indicators before they update the list or the error view.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.core.view.BaseView
import com.ralvanix.obleto.R
import app.account.LoginPresenter
import app.databinding.TxRecordBinding2
import com.ralvanix.obleto.model.bean.TxRecord
import app.ui.adapter2.TxRecordAdapter
import com.ralvanix.obleto.view.dialog.DateDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.TxRecordViewModel
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import app.nav.args.TxRecordDirections

class TxRecordFragment : BaseLoginFragment<TxRecordBinding2>() {
    private val viewModel: TxRecordViewModel by viewModels { viewModelFactory }
    /**
     * Tapping a row navigates to the info screen with that record's id.
     */
    private val adapter by lazy { TxRecordAdapter{ findNavController().navigate(TxRecordDirections.toTxInfo(it.id)) }}

    override fun getLayoutId(): Int = R.layout.frg_tx_record

    override fun getLoginForm(): LoginPresenter = viewModel.loginHelper

    override fun markDataLoaded() {
        super.markDataLoaded()
        binding.viewModel = viewModel
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10,true))
        binding.recyclerView.adapter = adapter
        binding.smartRefresh.setOnRefreshListener {
            viewModel.loadRecords(true)
        }
        binding.smartRefresh.setOnLoadMoreListener {
            viewModel.loadRecords(false)
        }
        viewModel.failureLiveData.observe(this, Observer {
            finishRefresh()
            // A failure replaces the list only when nothing is shown yet. True shows the network
            // error view and false the empty view, and both retry with a refresh.
            if (!adapter.hasData()) if (it) {//错误
                showError(BaseView.ErrType.NET_ERR, action = { viewModel.loadRecords(true) })
            }else {//无数据
                showErrorView("", View.OnClickListener { viewModel.loadRecords(true) })
            }
        })
        viewModel.recordsLiveData.observe(this, Observer<BaseViewModel.PageResult<TxRecord>> {
            finishRefresh()
            // When hasMore is false, further load-more is disabled.
            binding.smartRefresh.setNoMoreData(!it.hasMore)
            // A refresh replaces the list, and any later page is appended.
            if (it.isRefresh) adapter.setData(it.data) else adapter.addAll(it.data)
            // If the list is still empty after this page, the empty view is shown with a refresh
            // retry.
            if (!adapter.hasData()) showErrorView("", View.OnClickListener { viewModel.loadRecords(true) })
        })
        binding.tvNoData.setOnClickListener {
            // tvNoData sets the start date and passes the dialog the current end date, while
            // tvTotal sets the end date and passes it the current start date.
            DateDialog(null,viewModel.endDate,{
                viewModel.startDate = it
                validateDateRange()
            }).show(childFragmentManager)
        }
        binding.tvTotal.setOnClickListener {
            DateDialog(viewModel.startDate,null,{
                viewModel.endDate = it
                validateDateRange()
            }).show(childFragmentManager)
        }
        viewModel.loadRecords(true)
    }

    /**
     * Warns only when both dates are set and the end is earlier than the start, that is, when the
     * difference of their time values is negative. It neither reloads records nor resets either
     * date.
     */
    private fun validateDateRange(){
        val startDate = viewModel.startDate
        if (startDate != null){
            val endDate = viewModel.endDate
            if (endDate != null){
                val diffStamp = endDate.time - startDate.time
                if (diffStamp < 0)
                    showTipById(R.string.date_error)
            }
        }
    }

    /**
     * Both indicators are stopped because the observers cannot tell which one was active.
     */
    private fun finishRefresh(){
        binding.smartRefresh.finishRefresh()
        binding.smartRefresh.finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
