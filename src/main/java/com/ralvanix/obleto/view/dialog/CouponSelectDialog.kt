/*
 * Displays a coupon list in a bottom sheet for viewing only. The adapter's callback ignores every
 * selection, and the close button is the only action.
 */
package com.ralvanix.obleto.view.dialog

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CouponInfo
import app.ui.adapter2.CouponSelectAdapter as CouponListDlgAdapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration

class CouponSelectDialog : BaseBottomSheetDialogFragment() {

    /**
     * Must be assigned before the view is built, since initView reads it and an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var coupons: ArrayList<CouponInfo>

    override fun getLayoutId() = R.layout.dlg_coupon

    private val adapter by lazy {
        // The callback is empty, so taps on rows change nothing outside the adapter.
        CouponListDlgAdapter { _, _ -> }
    }

    private lateinit var recyclerView: RecyclerView

    override fun initView(contentView: View) {
        val ivClose = contentView.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener {
            dismiss()
        }
        recyclerView = contentView.findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(SpaceItemDecoration(10))
        recyclerView.adapter = adapter

        adapter.setData(coupons)
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
