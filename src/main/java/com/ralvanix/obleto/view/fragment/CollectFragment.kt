/*
 * Presents two collection pages, commodities and stores, in a ViewPager linked to a TabLayout. It
 * reaches vpContent and tlTable through synthetic view accessors. The tabs are built by
 * setupWithViewPager, then relabelled, and swipes keep the tab indicator in step with the pager.
 */
package com.ralvanix.obleto.view.fragment

import com.google.android.material.tabs.TabLayout
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.TabPagerBinding7
import app.ui.adapter2.FragmentListAdapter
import kotlinx.android.synthetic.main.frg_collect.*

class CollectFragment : BaseBindingFragment<TabPagerBinding7>(), TabLayout.OnTabSelectedListener {
    override fun getLayoutId(): Int {
        return R.layout.frg_collect
    }

    override fun onViewBound() {
        super.onViewBound()
        val list = listOf(CollectCommodityFragment(), CollectStoreFragment())
        // Uses childFragmentManager so both pages are nested inside this fragment.
        vpContent.adapter = FragmentListAdapter(list, childFragmentManager)
        tlTable.setupWithViewPager(vpContent)
        // Must run after setupWithViewPager, because that call rebuilds the tabs and would discard
        // earlier titles.
        setTabTitles()
        vpContent.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tlTable))
    }

    private fun setTabTitles() {
        val tabData: List<String> = listOf(
                "商品", "店铺")
        tlTable.getTabAt(0)?.text = tabData[0]
        tlTable.getTabAt(1)?.text = tabData[1]
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        TODO("not implemented")
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        TODO("not implemented")
    }


    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws here.
        vpContent.currentItem = tab!!.position
    }
}
