package com.ralvanix.obleto.view.fragment

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.ImageTextItemBinding
import app.databinding.TabPagerBinding6
import app.nav.args.MainDirections
import app.nav.args.MainFragmentArgs
import app.ui.adapter2.TabFragmentAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.MainViewModel

/**
 * Start screen of the main graph: the Home, Messages, Cart and Me tabs; args.type is the tab shown
 * first.
 */
class MainFragment : BaseBindingFragment<TabPagerBinding6>() {

    private val args by navArgs<MainFragmentArgs>()
    private val viewModel by viewModels<MainViewModel> { viewModelFactory }
    private val titles = intArrayOf(R.string.main_home, R.string.main_tab_message, R.string.main_tab_cart, R.string.main_tab_me)

    /**
     * The login screen asked for by args.toLogin opens once, not again when the user comes back.
     */
    private var loginShown = false

    override fun getLayoutId() = R.layout.frg_main

    override fun onViewBound() {
        super.onViewBound()
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = TabFragmentAdapter(this, arrayListOf(HomeNewFragment(), ClassicFragment(), CartFragment(), MeFragment()))
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val item = DataBindingUtil.inflate<ImageTextItemBinding>(layoutInflater, R.layout.frg_main_tab, binding.tabLayout, false)
            item.root.findViewById<TextView>(R.id.tvName).setText(titles[position])
            tab.customView = item.root
        }.attach()
        binding.viewPager.setCurrentItem(args.type, false)
        if (args.toLogin && !loginShown && !viewModel.loginHelper.isLoggedIn()) {
            loginShown = true
            findNavController().navigate(MainDirections.actionMainToLoginByVerifyCode(args.reason))
        }
    }

    fun selectHomeTab() {
        binding.viewPager.currentItem = 0
    }
}
