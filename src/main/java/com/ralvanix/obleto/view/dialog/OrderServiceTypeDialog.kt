/*
 * Bottom sheet for choosing an after-sales question type, shown as integer codes. The code list is
 * fixed in initView rather than loaded, and a pick goes to the caller's listener before the sheet
 * closes.
 */
package com.ralvanix.obleto.view.dialog

import android.view.View
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.obleto.R
import app.ui.adapter2.ServiceReasonCodeAdapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.dlg_order_service_type.view.*

/**
 * Purpose:售后申请---问题类型弹窗
 */
class OrderServiceTypeDialog constructor(
        private val checkType: Int?,
        private val withGift: Boolean,
        private val typeClickListener: (Int) -> Unit
) : BaseBottomSheetDialogFragment() {

    override fun initView(view: View) {
        super.initView(view)
        val adapter = ServiceReasonCodeAdapter {
            typeClickListener(it)
            dismiss()
        }
        // Marks the caller's current code as selected; a null checkType leaves none marked.
        adapter.selectedCode = checkType
        val recyclerView = view.recyclerView
        recyclerView.addItemDecoration(SpaceItemDecoration(5))
        recyclerView.adapter = adapter
        view.tvTitle.setText(R.string.order_service_question_type)
        // Without a gift only code 1 is offered; with withGift true the list is 1, 2 and 3, in
        // that order.
        if (!withGift) adapter.setData(arrayListOf(1))
        else adapter.setData(arrayListOf(1, 2, 3))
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
        return R.layout.dlg_order_service_type
    }
}
