/*
 * Builds the home screen: a row of category tabs above a pager with one page per category, plus a
 * drop-down popup for jumping to a category. Tabs come from HomeNewViewModel, which markDataLoaded
 * asks to load and whose tabsResult it observes, rebuilding the pager on success and showing a
 * retry error view otherwise. setupViewPager can run more than once, so it first undoes the
 * previous mediator and listener before wiring new ones. Each tab uses a custom view whose text
 * size, weight and indicator icon are switched by updateTabSelection as tabs are selected.
 */
package com.ralvanix.obleto.view.fragment

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.TabPagerBinding
import app.ui.adapter2.HomeTabPagerAdapter
import app.nav.args.MainDirections
import app.ui.popup.ClassicPopupWindow
import com.ralvanix.obleto.viewModelFactory
import com.google.android.material.tabs.TabLayoutMediator
import app.util.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.core.view.BaseView
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeMessageInfo
import com.ralvanix.obleto.model.bean.HomeTabInfo
import com.ralvanix.obleto.vm.HomeNewViewModel
import com.ralvanix.obleto.vm.MeViewModel

/**
 * Home page: category tabs with a pager showing each category.
 */
class HomeNewFragment : BaseBindingFragment<TabPagerBinding>() {

    override fun getLayoutId(): Int = R.layout.frg_home_new

    override fun usesDataBinding(): Boolean = false

    private val viewModel: HomeNewViewModel by viewModels { viewModelFactory(this) }

    private val meViewModel by viewModels<MeViewModel> { viewModelFactory(this) }

    /**
     * Kept so the next setupViewPager call can detach this mediator before attaching a new one to
     * the same tabs and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Kept so the next setupViewPager call can remove this listener and avoid stacking duplicate
     * listeners on the tab row.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun markDataLoaded() {
        super.markDataLoaded()

        // Sizes the spacer view to the status bar height so content starts below the status bar.
        mBinding.view.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())

        // On a cancelled load the network-error view is shown, and on any other failure a generic
        // retry view; both retry by calling loadTabs again.
        viewModel.tabsResult.observe(this, Observer {
            if (it.success) setupViewPager()
            else if (it.cancelled)
                showError(BaseView.ErrType.NET_ERR, it.error?.message, action = { viewModel.loadTabs() })
            else
                showErrorViewWithRetry(it.error?.message) { viewModel.loadTabs() }
        })
        mBinding.title2.setOnClickListener {
            findNavController().navigate(MainDirections.actionMainMessageToOrderMessage(HomeMessageInfo()))
        }
        viewModel.loadTabs()
        // When the view model already holds tabs, the pager is built at once instead of waiting
        // for the next load result.
        if (viewModel.fragments.isNotEmpty()) {
            setupViewPager()
        }
        mBinding.title1.setOnClickListener {
            // selectedTabPosition is -1 when nothing is selected, and a position past the list end
            // (3 with three tabs) also yields null, so the popup then has no current tab.
            val currentTab: HomeTabInfo? = mBinding.tabs.selectedTabPosition.let { p ->
                if (p < 0 || viewModel.fragments.size <= p)
                    null
                else
                    viewModel.fragments[p]
            }
            ClassicPopupWindow(requireContext(), viewModel.fragments, currentTab) { selectHomeTabInfo ->
                for ((index, tab) in viewModel.fragments.withIndex()) {
                    if (tab.id == selectHomeTabInfo.id) {
                        mBinding.viewPager.setCurrentItem(index, true)
                        break
                    }
                }
            }.showAsDropDown(it)
        }
    }

    private fun setupViewPager() {
        tabMediator?.detach()
        tabSelectedListener?.let { mBinding.tabs.removeOnTabSelectedListener(it) }
        val adapter = HomeTabPagerAdapter(this, viewModel.fragments)
        mBinding.viewPager.adapter = adapter
        // Swiping is off, so pages change only through tab taps or the popup.
        mBinding.viewPager.isUserInputEnabled = false
        val mediator = TabLayoutMediator(mBinding.tabs, mBinding.viewPager, object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                val customView: View = LayoutInflater.from(requireContext())
                        .inflate(R.layout.view_tab, null, false)
                val tvName = customView.findViewById<TextView>(R.id.tvName)
                tab.customView = customView

                viewModel.fragments[position].apply {
                    // A tab with id 0 shows the fixed home label instead of its categoryName.
                    if (id == 0L) {
                        tvName.setText(R.string.main_home)
                    } else tvName.text = categoryName
                }

            }
        }
        )
        // Only selection and unselection restyle the custom view; reselecting a tab does nothing
        // here.
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { updateTabSelection(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { updateTabSelection(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }.also { tabSelectedListener = it })
        // Attaching builds the tabs through the strategy above, one inflated view per entry in
        // viewModel.fragments.
        mediator.attach()
        tabMediator = mediator
    }

    /**
     * Selected tabs get 17dp bold text and a visible indicator; unselected ones get 15dp regular
     * text, with the indicator made INVISIBLE so the tab keeps its size.
     */
    private fun updateTabSelection(view: View, selected: Boolean) {
        val tvName = view.findViewById<TextView>(R.id.tvName)
        val ivSelect = view.findViewById<ImageView>(R.id.ivSelect)
        if (selected) {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            tvName.typeface = Typeface.DEFAULT_BOLD
        } else {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            tvName.typeface = Typeface.DEFAULT
        }
        ivSelect.visibility = if (selected) View.VISIBLE else View.INVISIBLE

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
