/*
 * Hosts a tabbed pager of history orders. The pager adapter supplies the pages, and
 * TabLayoutMediator links them to the tab strip and names each tab.
 */
package com.ralvanix.obleto.view.fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.AppBarTabbedPagerBinding
import app.ui.adapter2.HistoryTgOrderPagerAdapter

class HistoryTgOrderFragment : BaseBindingFragment<AppBarTabbedPagerBinding>() {
    /**
     * The layout is inflated without data binding.
     */
    override fun usesDataBinding(): Boolean = false
    override fun getLayoutId(): Int = R.layout.frg_history_tg_order

    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.viewPager.adapter = HistoryTgOrderPagerAdapter(this@HistoryTgOrderFragment)
        // Titles are set by position: 0 is "all" and 1 to 3 use the three history_tg_order
        // strings. Any other position gets no text. attach() is what actually fills the tabs.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.all)
                1 -> tab.text = getString(R.string.history_tg_order_dfy)
                2 -> tab.text = getString(R.string.history_tg_order_yfy)
                3 -> tab.text = getString(R.string.history_tg_order_ytk)
            }
        }.attach()
    }
}
