/*
 * Shows the frg_area_select layout with no bound data. Its lifecycle overrides only call through
 * to the base class.
 */
package com.ralvanix.obleto.view.fragment

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.EmptyBinding2

class AreaSelectFragment : BaseBindingFragment<EmptyBinding2>() {
    override fun getLayoutId(): Int = R.layout.frg_area_select

    override fun onViewBound() {
        super.onViewBound()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
