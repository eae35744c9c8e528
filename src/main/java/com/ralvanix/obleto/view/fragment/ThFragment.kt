/*
 * Inflates its layout into a coordinator binding and adds no behavior beyond the base fragment.
 */
package com.ralvanix.obleto.view.fragment

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.CoordinatorBinding

class ThFragment : BaseBindingFragment<CoordinatorBinding>() {
    override fun getLayoutId()= R.layout.frg_th
}
