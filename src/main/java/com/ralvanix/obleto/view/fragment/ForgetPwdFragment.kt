/*
 * Screen that puts the mobile number from its navigation arguments into ForgetPwdViewModel, binds
 * that view model to the layout and reacts to two of its events. A countdown event relabels the
 * cancel button. A send-success event navigates to toPwdSure with the mobile and the entered
 * verification code. The mobile is set in onCreate, before the view is created.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import app.obleto.nav.ObletoArgs
import com.ralvanix.obleto.R
import app.databinding.ForgetPwdBinding
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ForgetPwdViewModel
import app.nav.args.PwdSureFragmentArgs

class ForgetPwdFragment : BaseBindingFragment<ForgetPwdBinding>() {

    private val args: ObletoArgs by navArgs()
    private val viewModel: ForgetPwdViewModel by viewModels {
        viewModelFactory()
    }

    override fun shouldHideKeyboard() = true

    override fun getLayoutId() = R.layout.frg_forget_pwd

    override fun onViewBound() {
        super.onViewBound()
        mBinding.setViewModel(viewModel)

        viewModel.countdownEvent.observe(this, Observer {
            mBinding.cancelButton.apply {
                // A nonzero count gives the retry text formatted with that count, while zero
                // restores the get_sms label. For example, 30 shows verify_code_retry with 30, and
                // 0 shows get_sms.
                val string = if (it != 0) this@ForgetPwdFragment.resources.getString(
                    R.string.verify_code_retry,
                    it
                ) else this@ForgetPwdFragment.resources.getString(R.string.get_sms)
                text = string
            }
        })
        viewModel.sendSuccessEvent.observe(this, Observer {
            val navArgs =
                ObletoArgs(viewModel.mobile.get())
            val pwdSureFragmentArgs =
                PwdSureFragmentArgs(viewModel.verifyCode.get()!!)

            // Both argument sets are merged into one bundle so that the single navigate call
            // carries the mobile and the code together.
            val bundle = Bundle().apply {
                putAll(navArgs.toBundle())
                putAll(pwdSureFragmentArgs.toBundle())
            }
            findNavController().navigate(R.id.toPwdSure, bundle)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mobile from the arguments is copied into the view model's observable field, which
        // the bound layout can then show.
        viewModel.mobile.set(args.mobile)
    }
}
