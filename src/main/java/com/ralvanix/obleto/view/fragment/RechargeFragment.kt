/*
 * Wires the recharge screen's two tap targets to dialogs. The result from one dialog drives
 * navigation to order payment. The result from the other is handed to the view model to perform
 * the recharge.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.CartBottomBarBinding
import com.ralvanix.obleto.view.dialog.AddCardDialog
import com.ralvanix.obleto.view.dialog.RechargeDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.RechargeViewModel
import app.nav.args.RechargeDirections

/**
 * 充值
 */
class RechargeFragment : BaseBindingFragment<CartBottomBarBinding>() {
    override fun getLayoutId(): Int = R.layout.frg_recharge

    /**
     * The view model is scoped to this fragment and built by the shared factory.
     */
    private val viewModel by viewModels<RechargeViewModel> {
        viewModelFactory()
    }

    override fun markDataLoaded() {
        super.markDataLoaded()

        binding.summaryLayout.setOnClickListener {
            val fragment = RechargeDialog {
                // The dialog's result value becomes the second navigation argument; the first is
                // always the fixed value 2.
                findNavController().navigate(RechargeDirections.toOrderPay(2, it))
            }
            fragment.show(childFragmentManager)
        }

        binding.actionLayout.setOnClickListener {
            val fragment = AddCardDialog {
                // The value chosen in the add-card dialog goes straight to the view model, and
                // nothing navigates from here.
                viewModel.recharge(it)
            }
            fragment.show(childFragmentManager)
        }
    }
}
