package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.event.BuyAgainEvent
import app.databinding.ImageTextItemBinding
import app.databinding.TabPagerBinding6
import app.nav.args.MainDirections
import app.nav.args.MainFragmentArgs
import app.ui.adapter2.TabFragmentAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.MainViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Buy again opens a new main screen on the cart tab and posts the order right after: this
     * screen, still on the back stack, leaves the order for the new one's cart.
     */
    @Subscribe
    fun onBuyAgain(event: BuyAgainEvent) = parentFragmentManager.setFragmentResult(BUY_AGAIN, bundleOf(BUY_AGAIN to event.orderId))

    override fun onViewBound() {
        super.onViewBound()
        binding.viewPager.isUserInputEnabled = false
        val cart = CartFragment()
        binding.viewPager.adapter = TabFragmentAdapter(this, arrayListOf(HomeNewFragment(), ClassicFragment(), cart, MeFragment()))
        // the cart selects the goods of the order bought again once it has loaded
        parentFragmentManager.setFragmentResultListener(BUY_AGAIN, viewLifecycleOwner) { _, result -> cart.setOrderId(result.getLong(BUY_AGAIN)) }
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

    /** A guest back from the login screen that the Cart or Me tab opened stays on the main screen, on Home. */
    override fun onResume() {
        super.onResume()
        if (!viewModel.loginHelper.isLoggedIn() && binding.viewPager.currentItem > 1) {
            // the tabs resume before the pager lays out again: the one left would open the login screen again
            childFragmentManager.beginTransaction().apply { childFragmentManager.fragments.forEach { setMaxLifecycle(it, Lifecycle.State.STARTED) } }.commitNow()
            binding.viewPager.setCurrentItem(0, false)
        }
    }

    fun selectHomeTab() {
        binding.viewPager.currentItem = 0
    }

    companion object {
        private const val BUY_AGAIN = "buyAgain"
    }
}
