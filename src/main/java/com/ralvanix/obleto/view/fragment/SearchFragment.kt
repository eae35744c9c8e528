/*
 * Runs a search screen: it shows hot-search and history keywords as wrapping chips, then shows
 * product results in two tabs once a keyword is submitted. markDataLoaded wires the view-model
 * observers, loads both keyword lists, and reacts to keywordEvent by pushing the current keyword
 * into both ProductListFragment instances. The view model's emptyFlag is set by setupViewPager.
 * While it is false, the next keyword builds the pager; after that, keywords refresh the existing
 * fragments. EventBus events, received between onCreate and onDestroy, switch the loading flag and
 * save history.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.event.EmptySearchEvent
import com.ralvanix.obleto.model.event.KeywordsAddEvent
import com.ralvanix.obleto.vm.SearchViewModel
import app.databinding.SearchActivityBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.obleto.viewModelFactory
import app.ui.adapter2.HotSearchAdapter
import app.ui.adapter2.SearchAdapter as HistorySearchAdapter
import app.ui.adapter2.TabFragmentStateAdapter
import app.util.KeyboardUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchFragment : BaseBindingFragment<SearchActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.frg_search
    /**
     * The view model is scoped to this fragment through viewModelFactory(this), so emptyFlag and
     * keyWords live as long as this fragment's ViewModelStore.
     */
    private val searchViewModel by viewModels<SearchViewModel> { viewModelFactory(this) }
    /**
     * The sort arrow inside the price tab's custom view; it stays null until setupViewPager
     * configures tab 1.
     */
    private var sortIcon : ImageView? = null

    override fun shouldHideKeyboard(): Boolean {
        return true
    }

    /**
     * Tapping a hot chip writes its keyname into the view model's keyWords field.
     */
    private val hotAdapter by lazy {
        HotSearchAdapter {
            searchViewModel.keyWords.set(it.keyname)
        }
    }
    private val historyAdapter by lazy {
        HistorySearchAdapter {
            searchViewModel.keyWords.set(it)
        }
    }
    /**
     * Keys 0 and 1 match the tab positions in setupViewPager. The same two instances are reused
     * for every keyword, so they keep their state between searches.
     */
    private val productFragments: Map<Int, ProductListFragment> = mapOf(
        0 to ProductListFragment(2),
        1 to ProductListFragment(4)
    )

    /**
     * Runs the base behaviour first, then clears the binding's loading flag.
     */
    override fun hideLoading(it: String?) {
        super.hideLoading(it)
        mBinding.apply {
            loading = false
        }
    }
    override fun markDataLoaded() {
        super.markDataLoaded()

        mBinding.apply {
            viewModel = searchViewModel

            // After history is cleared, it is reloaded so the history observer can hide the empty
            // panel.
            searchViewModel.clearHistoryEvent.observe(this@SearchFragment, Observer {
                searchViewModel.loadHistory()
            })

            // Clearing history runs only after the user confirms the clear_search_history tip.
            backButton.setOnClickListener {
                showTipById(R.string.clear_search_history){
                    searchViewModel.clearHistory()
                }
            }

            searchViewModel.hotSearchFailed.observe(this@SearchFragment, Observer {
                resultPanel.isVisible = false
            })

            // The result list shows hot searches and the history list shows past keywords; both
            // use the flexbox setup below.
            resultList.setupRecyclerView(true)
            historyList.setupRecyclerView(false)

            searchViewModel.hotSearchList.observe(this@SearchFragment, Observer {
                hotAdapter.setData(it)
                resultPanel.isVisible = hotAdapter.hasData()
            })

            searchViewModel.hotSearchFailed.observe(this@SearchFragment, Observer {
                resultPanel.isVisible = hotAdapter.hasData()
            })

            // Loading starts after the observer is registered, so the hot list reaches the
            // adapter.
            searchViewModel.loadHotSearch()

            searchViewModel.historyList.observe(this@SearchFragment, Observer {
                historyAdapter.setData(it)
                historyPanel.isVisible = historyAdapter.hasData()
            })

            searchViewModel.loadHistory()

            //搜索条关键字改变， 重新刷新页面
            searchViewModel.keywordEvent.observe(this@SearchFragment, Observer {
                // Any new keyword ends the loading state set by EmptySearchEvent.
                loading = false
                // The keyword is copied into both fragments before they refresh or the pager is
                // built, so either path queries with the current text.
                productFragments.forEach {
                    it.value.apply {
                        searchKeyword = searchViewModel.keyWords.get()
                    }
                }
                // For the first keyword, emptyFlag is false, so setupViewPager runs and sets it
                // true. A second keyword finds it true and only calls refreshWithKeyword on tabs 0
                // and 1.
                if (searchViewModel.emptyFlag.get() == true) {
                    productFragments.forEach {
                        it.value.refreshWithKeyword()
                    }
                } else {
                    this@SearchFragment.setupViewPager()
                }
            })
            // If the flag is already true when the data loads again, the pager is rebuilt at once
            // without waiting for a new keyword.
            if (searchViewModel.emptyFlag.get() == true) {
                this@SearchFragment.setupViewPager()
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun emptySearch(event : EmptySearchEvent) {
        // Shows the loading state on the main thread when an empty search is posted.
        mBinding.setLoading(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleKeywords(event: KeywordsAddEvent) {
        // Each KeywordsAddEvent asks the view model to store the current keyword in history.
        searchViewModel.saveHistory()
    }

    override fun navigateBack() {
        val navController = findNavController()
        navController.navigateUp()
    }

    override fun usesDataBinding(): Boolean {
        return false
    }

    private fun setupViewPager() {
        // The flag is set before the pager exists, so any later keyword event takes the refresh
        // branch.
        searchViewModel.emptyFlag.set(true)
        mBinding.pager.apply{
            // Swiping is turned off; pages change only through the tab strip.
            isUserInputEnabled = false
        }

        val productAdapter = TabFragmentStateAdapter(this, productFragments)
        mBinding.pager.apply {
            adapter = productAdapter
        }

        // Tab 0 gets a plain label. Tab 1 gets an inflated view with text and a sort icon, and its
        // tag starts as true.
        val mediator = TabLayoutMediator(mBinding.tabs, mBinding.pager, object : TabLayoutMediator.TabConfigurationStrategy{
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                when(position){
                    0 ->{
                        tab.text = getString(R.string.product_sell)
                    }

                    1 -> {
                        val view =
                            LayoutInflater.from(requireContext())
                                .inflate(R.layout.view_sort1, null, false)
                        val tvSort: TextView = view.findViewById(R.id.tvSort)
                        tvSort.text = getString(R.string.product_price)
                        sortIcon  = view.findViewById(R.id.ivSort)
                        tab.customView = view
                        //只有产品价格Tab才能排序，
                        tab.tag = true
                    }
                }
            }
        })
        mBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    //只有价格时，排序有标记，其他时候不做切换
                    when(it.position){
                        1 -> {
                            // The price fragment is fetched through the adapter so its sort order
                            // can be changed.
                            val fragment = productAdapter.createFragment(1) as ProductListFragment

                            // With tag true, a reselect sets tag false, calls updateSort(false)
                            // and shows the descending icon. The next reselect restores true and
                            // the ascending icon.
                            sortIcon?.let {icon ->
                                if (it.tag as? Boolean == true) {
                                    it.tag = false
                                    fragment.updateSort(false)
                                    icon.setImageResource(R.drawable.vc_sort_desc)
                                } else {
                                    it.tag = true
                                    fragment.updateSort(true)
                                    icon.setImageResource(R.drawable.vc_sort_asc)
                                }
                            }
                        }
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
        // TabLayoutMediator needs the pager adapter to be set before attach, which is why this
        // call comes last.
        mediator.attach()
    }

    /**
     * Both lists lay out chips in rows that wrap onto new lines; isHot chooses which adapter is
     * bound.
     */
    private fun RecyclerView.setupRecyclerView(isHot : Boolean){
        FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            alignItems = AlignItems.STRETCH
        }.also {
            layoutManager = it
        }
        adapter = if(isHot) hotAdapter else historyAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy ties the @Subscribe handlers to the
        // fragment's lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is shown on the search field every time the fragment resumes.
        KeyboardUtils.showKeyboard(requireContext(), mBinding.searchInput)
    }
}
