/*
 * Shows the collected-commodities page layout with no logic of its own.
 */
package com.ralvanix.obleto.view.fragment

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.BaseEmptyBinding

class CollectCommodityFragment : BaseBindingFragment<BaseEmptyBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.frg_collect_commodity
    }
}
