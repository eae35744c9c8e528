/*
 * Collects a company name and an order number in a bottom dialog and passes both to onConfirm.
 * Confirm checks the company field first, then the order field. On the first empty one it shows a
 * toast and keeps the dialog open, and it closes only after the callback runs.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R

class EditExpressDialog : BaseDialogFragment() {

    /**
     * Must be set before the confirm button is tapped, since an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onConfirm: (com: String, orderCode: String) -> Unit

    override fun getLayoutId() = R.layout.dlg_edit_express

    override fun initView(contentView: View) {
        val ivClose = contentView.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener {
            dismiss()
        }
        val btnSure = contentView.findViewById<Button>(R.id.btnSure)
        btnSure.setOnClickListener {
            // The company is read from etMoney and the order number from etPwd.
            val com = contentView.findViewById<EditText>(R.id.etMoney).text.toString()
            val orderNo = contentView.findViewById<EditText>(R.id.etPwd).text.toString()
            // Only zero-length text fails, so a field holding just spaces passes.
            if (TextUtils.isEmpty(com)) {
                Toast.makeText(requireContext(), R.string.edit_exp_info_com_tip, Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(orderNo)) {
                Toast.makeText(
                    requireContext(),
                    R.string.edit_exp_info_order_no_tip,
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            onConfirm.invoke(com, orderNo)
            dismiss()
        }
    }

    override fun getDialogLocation(): DialogLocation {
        return DialogLocation.bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
