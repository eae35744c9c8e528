/*
 * Shows the team registration layout with an edit app bar binding; every override only calls the
 * base fragment, so no listeners or data loading are added.
 */
package com.ralvanix.obleto.view.fragment

import com.ralvanix.core.view.BaseBindingFragment
import app.databinding.AppBarEditBinding
import com.ralvanix.obleto.R

class RegisterTeamerFragment : BaseBindingFragment<AppBarEditBinding>() {


    override fun markDataLoaded() {
        super.markDataLoaded()
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_register_teamer
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
