package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.RoundButtonToolbarBinding

class ComRegisterSuccessFragment : BaseBindingFragment<RoundButtonToolbarBinding>() {

    override fun initView() {
        super.initView()

        // Confirming leaves the success screen for password login, not for the screen that opened
        // it.
        mBinding.confirmButton.setOnClickListener {
            findNavController().navigate(RegisterSuccessDirections.actionComRegisterSuccessToLoginByPwd())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_com_register_success
    }
}
