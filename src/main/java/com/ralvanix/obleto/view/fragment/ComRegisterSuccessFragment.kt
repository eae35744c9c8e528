/*
 * Shows the registration success screen; its confirm button navigates on to password login.
 */
package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.RoundButtonToolbarBinding
import app.nav.args.RegisterSuccessDirections

class ComRegisterSuccessFragment : BaseBindingFragment<RoundButtonToolbarBinding>() {

    override fun onViewBound() {
        super.onViewBound()

        // The button is this screen's only wired input, and no view model is involved.
        mBinding.confirmButton.setOnClickListener {
            findNavController().navigate(RegisterSuccessDirections.actionComRegisterSuccessToLoginByPwd())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_com_register_success
    }
}
