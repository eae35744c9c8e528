/*
 * Hosts the company registration screen. It binds ComRegisterViewModel to the layout and navigates
 * to the success screen when that model's finishEvent fires. A second view model loads the
 * agreement, which then opens in the in-app web browser.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.RegisterBinding
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ComRegisterViewModel
import com.ralvanix.obleto.vm.LoginByVerifyCodeViewModel
import app.nav.args.ComRegisterDirections

class ComRegisterFragment : BaseBindingFragment<RegisterBinding>() {

    private val viewModel: ComRegisterViewModel by viewModels { viewModelFactory(this) }
    /**
     * This model is used here only for loading the agreement and exposing it through its agreement
     * LiveData.
     */
    private val loginByCodeViewModel: LoginByVerifyCodeViewModel by viewModels { viewModelFactory(this) }

    override fun onViewBound() {
        super.onViewBound()

        viewModel.finishEvent.observe(this, Observer {
            findNavController().navigate(ComRegisterDirections.toComRegisterSuccess())
        })

        mBinding.setViewModel(viewModel)

        // Tapping the title only starts the load; the navigation happens in the agreement observer
        // below, once a value arrives.
        mBinding.tvTitle.setOnClickListener {
            loginByCodeViewModel.loadAgreement()
        }
        loginByCodeViewModel.agreement.observe(this, Observer {
            val args =
                ObletoDirections.createActionToWebBrowser(url = it, title = getString(R.string.goon_will_allow_xy))
            findNavController().navigate(args)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_com_register
    }
}
