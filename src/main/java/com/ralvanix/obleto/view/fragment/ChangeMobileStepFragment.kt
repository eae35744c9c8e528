/*
 * Collects the new mobile in the view model. The menu's next item calls submit, and when the view
 * model fires nextStepEvent the fragment opens code checking with mode 1 and the mobile in one
 * bundle.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.BaseChangeMobileBinding
import app.nav.args.LoginVerifyCodeCheckFragmentArgs
import app.obleto.nav.ObletoArgs
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ChangeMobileStepViewModel

/**
 * Takes the new mobile; the next step sends the code to it and, in mode 1, changes the bound mobile.
 */
class ChangeMobileStepFragment : BaseBindingFragment<BaseChangeMobileBinding>() {

    private val viewModel by viewModels<ChangeMobileStepViewModel> { viewModelFactory }

    override fun getLayoutId() = R.layout.frg_change_mobile_step

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu never runs, so the next item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewBound() {
        super.onViewBound()
        binding.setViewModel(viewModel)
        viewModel.nextStepEvent.observe(this, Observer {
            // Each args class builds its own bundle. putAll merges the mobile into the one holding
            // mode 1, because navigate takes a single bundle.
            val bundle = LoginVerifyCodeCheckFragmentArgs(1).toBundle()
            bundle.putAll(ObletoArgs(viewModel.mobile.get()).toBundle())
            findNavController().navigate(R.id.toCheckVerifyCode, bundle)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.next, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuNextStep) {
            viewModel.submit()
            // Returning true marks the tap handled, so it is not passed on.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
