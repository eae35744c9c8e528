/*
 * Bottom dialog where the user types a recharge amount. Confirming runs parseAmount. Only a parsed
 * BigDecimal reaches the callback and closes the dialog. Empty or unparsable input shows the hint
 * toast and leaves the dialog open so the amount can be corrected.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import kotlinx.android.synthetic.main.dlg_charge.view.*
import java.math.BigDecimal

/**
 * Purpose:充值弹出框
 */
class RechargeDialog constructor(private val callback : (BigDecimal) -> Unit) : BaseDialogFragment() {

    override fun initView(view: View) {

        view.ivClose.setOnClickListener { this.dismiss() }

        view.btnSure.setOnClickListener {
            val money = parseAmount(view)
            if (money != null) {
                callback(money)
                this.dismiss()
            }
        }
    }

    override fun getDialogLocation(): DialogLocation {
        return DialogLocation.bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.define_dialog)

    }

    /**
     * 解析输入金额
     */
    private fun parseAmount(view: View): BigDecimal? {
        val inputEditText = view.etMoney
        val eval = inputEditText.text
        var res: BigDecimal? = null
        // let is inline, so each return null below exits parseAmount itself, not just the lambda.
        eval.let {
            if (TextUtils.isEmpty(it)) {
                Toast.makeText(requireContext(), R.string.recharge_money_hint, Toast.LENGTH_SHORT).show()
                return null
            }
            try {
                // Any text that BigDecimal accepts passes; for example, "12.50" becomes 12.50 with
                // scale 2. Text such as "12a" throws, and the exception is caught below.
                res = BigDecimal(it.toString())
            } catch (e: Exception) {
                Toast.makeText(requireContext(), R.string.recharge_money_hint, Toast.LENGTH_SHORT).show()
                return null
            }
        }
        // This line is reached only after a successful parse, so res is non-null here.
        return res
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_charge
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
