/*
 * Shows a password confirmation step that takes the mobile number and verification code from
 * navigation arguments and hands them to PwdSureViewModel. When the view model fires its success
 * event, it navigates to password login and passes along the account and the entered password.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import app.obleto.nav.ObletoArgs
import com.ralvanix.obleto.R
import app.databinding.PwdSureBinding
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.PwdSureViewModel
import app.nav.args.LoginByPwdArgs
import app.nav.args.PwdSureFragmentArgs

class PwdSureFragment : BaseBindingFragment<PwdSureBinding>() {
    private val mobileArgs by navArgs<ObletoArgs>()
    private val verifyCodeArgs by navArgs<PwdSureFragmentArgs>()

    private val viewModel by viewModels<PwdSureViewModel> { viewModelFactory(this) }

    override fun onViewBound() {
        super.onViewBound()
        binding.viewModel = viewModel
        viewModel.verifyCode = verifyCodeArgs.verifyCode
        // A missing mobile argument becomes an empty account string.
        viewModel.account = mobileArgs.mobile ?: ""
        viewModel.successEvent.observe(this, {
            findNavController().navigate(
                R.id.actionPwdSureToLoginByPwd, Bundle().apply {
                    putAll(
                        ObletoArgs(viewModel.account).toBundle()
                    )
                    putAll(
                        LoginByPwdArgs(viewModel.password.get()!!, true).toBundle()
                    )
                }
            )
        })
    }

    override fun shouldHideKeyboard(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.frg_pwd_sure
}
