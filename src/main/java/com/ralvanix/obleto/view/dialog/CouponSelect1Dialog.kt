/*
 * Shows a given coupon list in a bottom dialog and reports one choice through onConfirm. The
 * choice is either a tapped coupon plus the checkbox state, or null with true when the checkbox is
 * ticked. Either path dismisses the dialog.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CouponInfo
import app.ui.adapter2.CouponAdapter2 as CouponListDlg1Adapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration

class CouponSelect1Dialog(
    private val showCheckBox: Boolean,
    private val coupons: ArrayList<CouponInfo>?,
    private val title: String?,
    private val onConfirm: (item: CouponInfo?, isFpq: Boolean) -> Unit
) : BaseDialogFragment() {
    override fun getLayoutId() = R.layout.dlg_coupon

    private val adapter by lazy {
        CouponListDlg1Adapter(title, { couponInfo, _ ->
            onConfirm.invoke(couponInfo, checkBox.isChecked)
            dismiss()
        })
    }

    private lateinit var checkBox: CheckBox

    private lateinit var recyclerView: RecyclerView

    override fun initView(contentView: View) {
        val ivClose = contentView.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener {
            dismiss()
        }

        checkBox = contentView.findViewById(R.id.cbFpq)
        checkBox.visibility = if (showCheckBox) View.VISIBLE else View.GONE
        // Only ticking confirms, passing a null coupon and closing; unticking does nothing. When
        // showCheckBox is false the box is hidden and cannot be ticked.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onConfirm.invoke(null, isChecked)
                dismiss()
            }
        }

        recyclerView = contentView.findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(SpaceItemDecoration(10))
        recyclerView.adapter = adapter

        // coupons may be null and is handed to the adapter as it is.
        adapter.setData(coupons)
    }

    override fun getDialogLocation(): DialogLocation {
        return DialogLocation.bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.define_dialog)
    }
}
