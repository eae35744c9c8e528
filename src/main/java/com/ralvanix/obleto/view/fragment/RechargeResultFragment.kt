package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.MallNavDirections
import com.ralvanix.obleto.R
import app.databinding.ConfirmDialogBinding

/**
 * 充值结果
 */
class RechargeResultFragment : BaseBindingFragment<ConfirmDialogBinding>() {
    override val layoutId: Int = R.layout.frg_recharge_result

    private val args by navArgs<RechargeResultFragmentArgs>()

    override fun markDataLoaded() {
        super.markDataLoaded()

        binding.checked = args.result

        binding.confirmButton.setOnClickListener {
            if (args.result) {
                findNavController().navigateUp()
            } else {
                findNavController().navigate(RechargeResultDirections.actionToRecharge())
            }
        }

        binding.cancelButton.setOnClickListener {
            if (args.result) {
                findNavController().navigate(MallNavDirections.createActionMallToMain())
            } else {
                findNavController().navigateUp()
            }
        }
    }
}
