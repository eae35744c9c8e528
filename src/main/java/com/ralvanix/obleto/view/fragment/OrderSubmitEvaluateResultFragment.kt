/*
 * Shows the screen after an order evaluation is submitted: the right footer button opens the
 * evaluation detail for the order passed in the navigation arguments, and the left one returns to
 * the main screen.
 */
package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.FooterBarBinding
import app.nav.args.OrderSubmitEvalDirections2
import app.nav.args.OrderSubmitEvaluateResultFragmentArgs

class OrderSubmitEvaluateResultFragment : BaseBindingFragment<FooterBarBinding>() {

  /**
   * The arguments are read only inside the click handlers, so `orderId` is read when a button is
   * tapped.
   */
  private val args: OrderSubmitEvaluateResultFragmentArgs by navArgs()

  override fun onViewBound() {
    super.onViewBound()
    binding.rightButton.setOnClickListener {
      findNavController().navigate(
        OrderSubmitEvalDirections2.toOrderEvalDetail(args.orderId)
      )
    }
    binding.leftButton.setOnClickListener {
      findNavController().navigate(
        OrderSubmitEvalDirections2.toMain()
      )
    }
  }

  override fun getLayoutId(): Int = R.layout.frg_order_submit_result

}
