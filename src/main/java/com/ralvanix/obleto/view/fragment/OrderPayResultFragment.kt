/*
 * Shows the result of a payment passed in through navigation arguments. It binds the passed order
 * info first. It then asks PayViewModel to check the payment, with the check chosen by payType,
 * and rebinds as LiveData reports success, an address or fresh order info. Cancel and confirm both
 * go to the order list for the same pay number.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.createViewModelFactory
import app.databinding.OrderConfirmBinding
import com.ralvanix.obleto.model.bean.CreateOrderAddress
import com.ralvanix.obleto.model.bean.CreateOrderInfo
import com.ralvanix.obleto.vm.PayViewModel
import app.nav.args.OrderPayResultFragmentArgs
import app.nav.args.PayResultDirections

class OrderPayResultFragment : BaseBindingFragment<OrderConfirmBinding>() {

    private val viewModel: PayViewModel by viewModels { createViewModelFactory(this) }
    private val args by navArgs<OrderPayResultFragmentArgs>()
    override fun getLayoutId() = R.layout.frg_order_pay_result

    override fun onViewBound() {
        super.onViewBound()

        // Every reported result also makes the price layout visible.
        viewModel.paySuccess.observe(this, Observer<Boolean> {
            binding.checked = it
            binding.priceLayout.visibility = View.VISIBLE
        })

        viewModel.receiveAddress.observe(this, Observer<CreateOrderAddress> {
            if (it != null) {
                // The address is changed inside the bound order. Assigning that order again on the
                // next line re-runs the binding so the view shows the change.
                binding.orderInfo?.receiveAddressVO = it
                binding.orderInfo = binding.orderInfo
            }
        })

        binding.orderInfo = args.payInfo

        // payType 2 passes the first order number to checkWxPayResult, or null when the list is
        // null or empty. Every other type queries by paySn.
        if (args.payType == 6) {
            viewModel.queryPayResult(args.payInfo?.paySn)
        } else if (args.payType == 2) {
            args.payInfo?.orderSnList?.let {
                if (it.isNotEmpty()) {
                    viewModel.checkWxPayResult(it[0])
                } else {
                    viewModel.checkWxPayResult(null)
                }
            } ?: let {
                viewModel.checkWxPayResult(null)
            }
        } else {
            viewModel.queryPayResult(args.payInfo?.paySn)
        }

        // Replaces the order info from the arguments with the view model's copy whenever it
        // arrives.
        viewModel.orderInfoLive.observe(this, Observer<CreateOrderInfo> {
            binding.orderInfo = it
        })

        binding.cancelButton.setOnClickListener {
            findNavController().navigate(PayResultDirections.actionPayResultToPayOrderList(payNo = args.payInfo?.paySn ?: ""))
        }

        binding.confirmButton.setOnClickListener {
            findNavController().navigate(PayResultDirections.actionPayResultToPayOrderList(payNo = args.payInfo?.paySn ?: ""))
        }


        binding.submitButton.setOnClickListener {
            findNavController().navigate(PayResultDirections.actionPayResultToMain(0))
        }

    }
}
