/*
 * onViewBound fills the pager with three tabs and keeps the chosen date range in startTime and
 * endTime, so the dialog opens on the last choice. Each new range is pushed into the detail and
 * sent tabs, and the balance load starts once the view is bound.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.AccountCenterBinding
import app.ui.adapter2.TabFragmentAdapter
import com.ralvanix.obleto.view.dialog.SelectDateDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.AccountCenterViewModel

/**
 * Voucher wallet: the balance on top, then the cards, account flow and sent batches as tabs. The
 * date filter applies to the flow and sent tabs.
 */
class AccountCenterFragment : BaseBindingFragment<AccountCenterBinding>() {

    private val viewModel by viewModels<AccountCenterViewModel> { viewModelFactory }
    /**
     * Held in fields so a new date range can reach these tabs before the pager has shown them.
     */
    private val detailFragment = AccountDetailFragment()
    private val senderFragment = SenderListFragment()
    /**
     * Indexed by pager position, so this order must match the fragment list the adapter gets.
     */
    private val titles = intArrayOf(R.string.account_center_cards, R.string.account_center_detail, R.string.account_center_sent)
    private var startTime: String? = null
    private var endTime: String? = null

    override fun getLayoutId() = R.layout.frg_account_center

    override fun onViewBound() {
        super.onViewBound()
        binding.setViewModel(viewModel)
        binding.viewPager.adapter = TabFragmentAdapter(this, arrayListOf<Fragment>(CountryCardFragment(), detailFragment, senderFragment))
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
        binding.incomeButton.setOnClickListener { findNavController().navigate(R.id.actionAccountCenterToRecharge) }
        binding.withdrawButton.setOnClickListener { findNavController().navigate(R.id.actionAccountCenterToFpqSender) }
        binding.imageView.setOnClickListener {
            // A pick goes to every AccountDetailFragment and SenderListFragment the child manager
            // holds, plus the instances in the fields. distinct() keeps any one from being updated
            // twice, and the shown tabs get the range even when they are not the field instances.
            SelectDateDialog(startTime, endTime) { start, end ->
                startTime = start
                endTime = end
                (childFragmentManager.fragments.filterIsInstance<AccountDetailFragment>() + detailFragment).distinct().forEach { it.updateFilter(start, end) }
                (childFragmentManager.fragments.filterIsInstance<SenderListFragment>() + senderFragment).distinct().forEach { it.updateFilter(start, end) }
            }.show(childFragmentManager)
        }
        viewModel.loadCouponBalance()
    }
}
