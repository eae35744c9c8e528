/*
 * Shows a two-tab coupon pager whose pages come from CouponPagerAdapter. TabLayoutMediator links
 * the tab strip to the pager. The navigation argument type selects the page that opens first.
 */
package com.ralvanix.obleto.view.fragment

import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.TabbedPagerBinding
import app.ui.adapter2.CouponPagerAdapter
import app.nav.args.CouponCenterFragmentArgs

class CouponCenterFragment : BaseBindingFragment<TabbedPagerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.frg_coupon_center
    }

    override fun usesDataBinding(): Boolean {
        return false
    }

    private val args: CouponCenterFragmentArgs by navArgs()

    override fun onViewBound() {
        super.onViewBound()
        val viewPager = mBinding.viewPager
        viewPager.adapter = CouponPagerAdapter(this)
        // The mediator asks for a label for each page position. Any position other than 0 or 1
        // keeps its tab text unset.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.text = getString(R.string.mine_quan_ky)
                }
                1 -> {
                    tab.text = getString(R.string.mine_quan_history)
                }
            }
        }.attach()
        // args.type is used directly as the page index, so 0 opens the first tab and 1 the second.
        // Passing false jumps there without a scroll animation.
        mBinding.viewPager.setCurrentItem(args.type, false)
    }
}
