/*
 * Bottom sheet that lists after-sales request reasons and returns the one the user picks. initView
 * builds a reason adapter, subscribes it to the view model's reasonsLive through
 * ReasonListObserver, and only then asks the view model to load reasons, so each list the view
 * model publishes is pushed into the adapter. A pick goes to the caller's listener, and then the
 * sheet closes.
 */
package com.ralvanix.obleto.view.dialog

import android.view.View
import androidx.lifecycle.Observer
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderServiceReason
import com.ralvanix.obleto.vm.OrderServiceRequestViewModel
import app.ui.adapter2.OrderServiceReasonAdapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.dlg_order_service_reason.view.*

/**
 * Purpose:售后申请---申请原因弹窗
 */
class OrderServiceReasonDialog constructor(
        private val viewModel: OrderServiceRequestViewModel,
        private val checkReason: OrderServiceReason?,
        private val reasonClickListener: (OrderServiceReason) -> Unit
) : BaseBottomSheetDialogFragment() {

    override fun initView(view: View) {
        super.initView(view)
        // The adapter's callback hands the chosen reason to the caller first and dismisses
        // afterwards.
        val adapter = OrderServiceReasonAdapter {
            reasonClickListener(it)
            dismiss()
        }
        // A null checkReason leaves no reason preselected.
        adapter.selectedReason = checkReason
        viewModel.reasonsLive.observe(this, ReasonListObserver(adapter))
        val recyclerView = view.recyclerView
        recyclerView.addItemDecoration(SpaceItemDecoration(5))
        recyclerView.adapter = adapter
        viewModel.loadReasons()
        view.ivClose.setOnClickListener { this.dismiss() }
        view.ivBack.setOnClickListener { this.dismiss() }
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_order_service_reason
    }

    /**
     * 接口返回数据处理
     */
    private class ReasonListObserver(
            private val adapter: OrderServiceReasonAdapter
    ) : Observer<ArrayList<OrderServiceReason>> {
        /**
         * A null list is passed to setData unchanged.
         */
        override fun onChanged(list: ArrayList<OrderServiceReason>?) {
            adapter.setData(list)
        }
    }
}
