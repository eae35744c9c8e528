/*
 * Shows the static memo layout through the binding base fragment and adds no logic of its own.
 */
package com.ralvanix.obleto.view.fragment

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.CollapsingAppBarBinding

class TgMemoFragment : BaseBindingFragment<CollapsingAppBarBinding>() {
    override fun getLayoutId(): Int {

        return R.layout.frg_tg_memo
    }
}
