/*
 * Shows the entry page for becoming a team member; tapping the content view navigates onward
 * through the register teamer action.
 */
package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import app.databinding.ToolbarContentBinding
import com.ralvanix.obleto.R

class RegisterToTeamerFragment : BaseBindingFragment<ToolbarContentBinding>() {

    override fun markDataLoaded() {
        super.markDataLoaded()
        // The listener sits on the whole content area, not on one button, and is attached only
        // after the base call.
        binding.contentView.setOnClickListener {
            findNavController().navigate(R.id.actionRegisterToTeamerToRegisterTeamer)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.frg_register_to_teamer
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
