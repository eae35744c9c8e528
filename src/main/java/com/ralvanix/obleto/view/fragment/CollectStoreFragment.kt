/*
 * Shows the collected-stores page, where clicks on the label are consumed without any action.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.TextSingleBinding

class CollectStoreFragment : BaseBindingFragment<TextSingleBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.frg_collect_store
    }

    override fun onViewBound() {
        super.onViewBound()
        mBinding.label.setOnClickListener(NoOpClickListener)
    }

    /**
     * A single stateless listener shared by every instance.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View) {}
    }
}
