package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.TitleBarBinding2
import app.nav.args.ChangeMobileFragmentArgs

/**
 * Shows the bound mobile; the change button opens the step that asks for the new one.
 */
class ChangeMobileFragment : BaseBindingFragment<TitleBarBinding2>() {

    private val args by navArgs<ChangeMobileFragmentArgs>()

    override fun getLayoutId() = R.layout.frg_change_mobile

    override fun onViewBound() {
        super.onViewBound()
        binding.setTitle(args.mobile)
        binding.btnConfirm.setOnClickListener { findNavController().navigate(R.id.actionChangeMobileToStep) }
    }
}
