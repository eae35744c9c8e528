/*
 * Shows the team registration result layout; markDataLoaded and onDestroyView only call the base
 * implementations, so the screen adds nothing beyond inflating its layout.
 */
package com.ralvanix.obleto.view.fragment

import com.ralvanix.core.view.BaseBindingFragment
import app.databinding.TeamVerifyBinding
import com.ralvanix.obleto.R

class RegisterTeamerResultFragment : BaseBindingFragment<TeamVerifyBinding>() {


    override fun markDataLoaded() {
        super.markDataLoaded()
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_register_teamer_result
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
