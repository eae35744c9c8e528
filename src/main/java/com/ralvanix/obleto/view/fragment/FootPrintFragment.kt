/*
 * Shows the frg_foot_print layout and has no data or behaviour of its own.
 */
package com.ralvanix.obleto.view.fragment

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.EmptyBinding

class FootPrintFragment: BaseBindingFragment<EmptyBinding>(){
    override fun getLayoutId(): Int = R.layout.frg_foot_print
}
