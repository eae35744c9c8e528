/*
 * Shows a QR code image on a logged-in screen. markDataLoaded first subscribes to the view model's
 * qrCodePath and then asks it to save the code image under the app's image directory. Each path
 * emitted is loaded into mImage.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvanix.core.config.Config
import app.ui.util.loadImage
import com.ralvanix.obleto.R
import app.account.LoginPresenter
import app.databinding.AppBarImageBinding
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.TgCodeViewModel

class TgCodeFragment:  BaseLoginFragment<AppBarImageBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.frg_tg_code
    }

    val viewModel by viewModels<TgCodeViewModel>{viewModelFactory}
    override fun getLoginForm(): LoginPresenter = viewModel.loginHelper


    override fun markDataLoaded() {
        super.markDataLoaded()

        viewModel.qrCodePath.observe(this, Observer {
            mBinding.mImage.loadImage(it)
        })
        viewModel.saveCodeImage(Config.getImagePath(this.requireContext()).path)
    }
}
