/*
 * Shows the splash layout while SplashViewModel loads the IP, then starts MainAty and finishes the
 * hosting activity.
 */
package com.ralvanix.obleto.view.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.EmptyBinding3
import com.ralvanix.obleto.view.aty.MainAty
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.SplashViewModel

class SplashFragment : BaseBindingFragment<EmptyBinding3>() {
    override fun getLayoutId(): Int = R.layout.frg_splash

    private val viewModel by viewModels<SplashViewModel> { viewModelFactory(this) }

    override fun markDataLoaded() {
        super.markDataLoaded()
        viewModel.ipLoaded.observe(this, Observer {
            navigateToMain()
        })
        viewModel.loadIp()
    }

    /**
     * Overridden to close the whole activity instead of popping a back stack, so once MainAty
     * starts, back cannot return to the splash.
     */
    override fun navigateBack() {
        requireActivity().finish()
    }

    private fun navigateToMain() {
        startActivity(Intent(requireContext(), MainAty::class.java))
        navigateBack()
    }
}
