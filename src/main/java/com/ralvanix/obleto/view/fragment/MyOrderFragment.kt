/*
 * Hosts order lists in a tabbed ViewPager2 filled by OrderPagerAdapter. TabLayoutMediator labels
 * positions 0 to 4 from string resources, and any other position gets no text. After attaching,
 * the pager opens on the tab chosen by the navigation argument.
 */
package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.TabPagerBinding4
import app.nav.args.MyOrderFragmentArgs
import app.ui.adapter2.OrderPagerAdapter

class MyOrderFragment : BaseBindingFragment<TabPagerBinding4>() {

    private val args by navArgs<MyOrderFragmentArgs>()

    override fun markDataLoaded() {
        super.markDataLoaded()
        binding.viewPager.adapter = OrderPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.all)
                }
                1 -> {
                    tab.text = getString(R.string.order_dfk)
                }
                2 -> {
                    tab.text = getString(R.string.order_dsh)
                }
                3 -> {
                    tab.text = getString(R.string.order_dpj)
                }
                4 -> {
                    tab.text = getString(R.string.is_cancle)
                }
            }
        }.attach()
        // The switch happens without animation, so the screen opens directly on the requested tab.
        // args.type is used as a zero-based index into the positions labelled above, so 1 opens
        // the order_dfk tab.
        binding.viewPager.setCurrentItem(args.type, false)
    }

    override fun usesDataBinding(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_my_order
    }
}
