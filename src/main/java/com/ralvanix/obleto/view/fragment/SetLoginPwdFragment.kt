/*
 * Lets the user set a login password. The ticket from the navigation argument code is handed to
 * SetLoginPwdViewModel, that view model is bound to the layout, and when submitEvent fires the
 * screen pops back.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.SetLoginPwdBinding
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.SetLoginPwdViewModel
import app.nav.args.SetLoginPwdFragmentArgs

class SetLoginPwdFragment : BaseBindingFragment<SetLoginPwdBinding>() {
    override fun getLayoutId(): Int = R.layout.frg_set_login_pwd

    private val args by navArgs<SetLoginPwdFragmentArgs>()
    private val viewModel by viewModels<SetLoginPwdViewModel> { viewModelFactory(this) }

    override fun markDataLoaded() {
        super.markDataLoaded()
        viewModel.submitEvent.observe(this, Observer {
            findNavController().navigateUp()
        })
        // Set before the binding receives the view model, so the ticket is in place for any submit
        // the layout triggers.
        viewModel.ticket = args.code
        binding.viewModel = viewModel
    }

    override fun shouldHideKeyboard(): Boolean {
        return true
    }
}
