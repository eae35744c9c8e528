/*
 * Shows a recharge outcome taken from the navigation arguments, and routes both buttons according
 * to that outcome. On success, confirm goes back and cancel opens the main screen. On failure,
 * confirm opens recharge and cancel goes back.
 */
package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.R
import app.databinding.ConfirmDialogBinding
import app.nav.args.RechargeResultDirections
import app.nav.args.RechargeResultFragmentArgs

/**
 * 充值结果
 */
class RechargeResultFragment : BaseBindingFragment<ConfirmDialogBinding>() {
    override fun getLayoutId(): Int = R.layout.frg_recharge_result

    /**
     * The result is fixed for this navigation entry, so each click handler reads the same value.
     */
    private val args by navArgs<RechargeResultFragmentArgs>()

    override fun markDataLoaded() {
        super.markDataLoaded()

        // The boolean result drives the layout's checked state, so the same layout shows either
        // outcome.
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
                findNavController().navigate(ObletoDirections.createActionMallToMain())
            } else {
                findNavController().navigateUp()
            }
        }
    }
}
