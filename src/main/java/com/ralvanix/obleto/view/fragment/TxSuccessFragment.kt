/*
 * Confirmation screen after a transaction whose submit button pops back up the navigation stack.
 */
package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.SubmitBarBinding

class TxSuccessFragment : BaseBindingFragment<SubmitBarBinding>() {

    override fun getLayoutId() = R.layout.frg_tx_success

    override fun markDataLoaded() {
        super.markDataLoaded()

        // The listener is attached only after the base class reports data loaded.
        mBinding.submitButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
