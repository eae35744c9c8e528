/*
 * Shows the success page after team registration; once markDataLoaded runs, its single button
 * leaves through the navigation action to the center destination.
 */
package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import app.databinding.ButtonBarBinding
import com.ralvanix.obleto.R

class RegisterTeamerResultSuccessFragment : BaseBindingFragment<ButtonBarBinding>() {


    override fun markDataLoaded() {
        super.markDataLoaded()
        // The listener is attached after the base markDataLoaded call; each tap fires the same
        // navigation action.
        binding.button.setOnClickListener {
            findNavController().navigate(R.id.actionRegisterTeamerResultSuccessToTgCenter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_register_teamer_result_success
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
