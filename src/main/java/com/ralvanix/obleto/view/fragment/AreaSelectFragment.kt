package com.ralvanix.obleto.view.fragment

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.databinding.EmptyBinding

/**
 * Shows frg_area_select with an empty binding. It adds no behaviour beyond the base class.
 */
class AreaSelectFragment : BaseBindingFragment<EmptyBinding>() {
    override val layoutId: Int
        get() = R.layout.frg_area_select

    override fun onViewBound() {
        super.onViewBound()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
