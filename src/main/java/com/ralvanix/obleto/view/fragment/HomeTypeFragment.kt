/*
 * Shows one category's products in three sub-tabs, each a ProductListFragment built with the same
 * category info but a different first argument (5, 2 or 4). Swiping is disabled, so only tab taps
 * switch pages. The third tab is a price tab with a custom view holding a sort icon. Reselecting
 * it flips a Boolean kept in the tab's tag and passes the new value to that tab's list fragment
 * through updateSort.
 */
package com.ralvanix.obleto.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.Logger
import app.databinding.TabPagerBinding3
import app.ui.adapter2.TabFragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeTabInfo

class HomeTypeFragment(
    val info: HomeTabInfo
) : BaseBindingFragment<TabPagerBinding3>() {

    override fun getLayoutId(): Int = R.layout.frg_home_type

    override fun usesDataBinding(): Boolean = false

    /**
     * Keyed by tab position and created lazily once per HomeTypeFragment, so the adapter is given
     * the same three instances each time it reads the map.
     */
    private val tabFragmentsCreators: Map<Int, ProductListFragment> by lazy {
        mapOf(
            0 to ProductListFragment(5, tabInfo = info),
            1 to ProductListFragment(2, tabInfo = info),
            2 to ProductListFragment(4, tabInfo = info)
        )
    }

    /**
     * Set only when tab 2 is configured; while it is null, reselecting the price tab changes
     * nothing.
     */
    private var sortIcon: ImageView? = null

    override fun markDataLoaded() {
        super.markDataLoaded()
        Logger.log("当前的type=${info.categoryName}")
        mBinding.viewPager.setUserInputEnabled(false)

        val adapter = TabFragmentStateAdapter(this, tabFragmentsCreators)
        mBinding.viewPager.adapter = adapter
        // Tab布局
        val mediator = TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    when (position) {
                        0 -> {
                            tab.text = getString(R.string.product_together)
                        }
                        1 -> {
                            tab.text = getString(R.string.product_sell)
                        }
                        2 -> {
                            val view: View = LayoutInflater.from(requireContext())
                                .inflate(R.layout.view_sort1, null, false)
                            view.findViewById<TextView>(R.id.tvSort)
                                .apply {
                                    text = getString(R.string.product_price)
                                    sortIcon = view.findViewById(R.id.ivSort)
                                }
                            tab.customView = view
                            // The tag starts true, so the first reselect sets it false, calls
                            // updateSort(false) and shows the descending icon; the second reselect
                            // sets it back to true with the ascending icon.
                            tab.tag = true
                        }
                    }
                }
            })
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting the price tab toggles the sort order
                if (tab != null && tab.position == 2) {
                    // Gets the price-tab list fragment from the adapter so the new sort direction
                    // can be passed to it.
                    val listFragment = adapter.createFragment(2) as ProductListFragment
                    sortIcon?.let {
                        val tag = tab.tag
                        // A tag that is not a Boolean is handled like false, so that reselect
                        // switches to the ascending order.
                        if (tag is Boolean && tag == true) {
                            tab.tag = false
                            listFragment.updateSort(false)
                            it.setImageResource(R.drawable.vc_sort_desc)
                        } else {
                            tab.tag = true
                            listFragment.updateSort(true)
                            it.setImageResource(R.drawable.vc_sort_asc)
                        }
                    }
                }
            }
        })
        mediator.attach()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.log("释放：${info.categoryName}")
    }
}
