/*
 * Full-screen image pager that takes a list of image strings and a start index from navigation
 * args. It shows a row of dot indicators kept in step with the current page. addIndicators builds
 * one dot per image, and the page callback calls updateIndicator to select the matching dot.
 */
package com.ralvanix.obleto.view.fragment

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.TabPagerBinding5
import app.ui.adapter2.ImageViewAdapter
import app.nav.args.ViewImageFragmentArgs
import app.util.StatusBarUtils

class ViewImageFragment : BaseBindingFragment<TabPagerBinding5>() {

    val args by navArgs<ViewImageFragmentArgs>()

    override fun getLayoutId() = R.layout.frg_view_image

    override fun markDataLoaded() {
        super.markDataLoaded()

        // 预留状态栏位置
        mBinding.pageView.apply {
            // The spacer view is sized to the status bar height so the content starts below it.
            layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())
        }

        val adapter = ImageViewAdapter()
        val imgs = arrayListOf<String>()
        imgs.addAll(args.imgs)
        adapter.setData(imgs)

        mBinding.viewPager.adapter = adapter

        addIndicators(imgs.size)

        // An out-of-range index is ignored, including any index for an empty list, and the pager
        // stays on page 0.
        if (args.index in imgs.indices) {
            mBinding.viewPager.setCurrentItem(args.index, false)

        }

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // This fires repeatedly while scrolling, and position is the leftmost visible page, so
            // the selected dot follows that page rather than the settled one.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                updateIndicator(position)
            }
        })
    }

    fun addIndicators(count: Int) {
        mBinding.tabContainer.removeAllViews()

        for (i in 0 until count) {
            val iv = ImageView(requireContext()).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }

            val len = requireContext().resources.getDimensionPixelSize(R.dimen.indicator)
            val params = LinearLayout.LayoutParams(len, len)
            iv.setImageResource(R.drawable.st_indicator)
            // Only the first dot starts selected; later changes come from updateIndicator.
            iv.isSelected = (i == 0)
            mBinding.tabContainer.addView(iv, params)
        }

    }

    fun updateIndicator(index: Int) {
        for (i in 0 until mBinding.tabContainer.childCount) {
            mBinding.tabContainer.getChildAt(i).isSelected = (i == index)
        }
    }
}
