/*
 * Builds a home screen from HomeTypeMainViewModel. markDataLoaded attaches adapters and
 * decorations, registers LiveData observers that redraw the menu, recommended and featured
 * sections and the banners, then starts each load, reusing view model data that is already
 * present. A TabLayoutMediator links four ProductListFragment pages to the tabs, and reselecting
 * the fourth tab flips its sort order. Taps on menus, banners, notices and dialogs all go through
 * openUrl. Dialog data observed in onResume is shown one item at a time by showHomeDialog.
 */
package com.ralvanix.obleto.view.fragment

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import app.ui.util.ImageLoader2
import com.ralvanix.core.view.BaseBindingFragment
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.R
import app.databinding.HomeBinding
import com.ralvanix.obleto.model.bean.Advertise
import com.ralvanix.obleto.model.bean.HomeDialogInfo
import com.ralvanix.obleto.model.bean.NotifyInfo
import app.account.HomeDialogPolicy
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.adapter2.HomeMenuAdapter
import app.ui.adapter2.HomeMainAdapter as HomeProductTypeAdapter
import app.ui.adapter2.ProductListAdapter
import app.ui.adapter2.TabFragmentStateAdapter
import f.l.b.i.a.grid.GridSpacingDecoration as HomeTypeCenterItemDecoration
import com.ralvanix.obleto.view.dialog.HomeDialog
import app.nav.args.MainDirections
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.HomeTypeMainViewModel
import com.ralvanix.widget.banner.ImageLoader
import common.widget.banner.support.BannerListener as OnBannerClickListener
import com.ralvanix.widget.recyclerview.decoration.GridCenterDecoration
import com.ralvanix.widget.view.notice.NotifyBanner

class HomeTypeMainFragment : BaseBindingFragment<HomeBinding>() {
    /**
     * Scoped to this fragment (ownerProducer is this), so menus, newProducts and featuredProducts
     * stay cached on it and markDataLoaded can skip reloading them.
     */
    private val viewModel: HomeTypeMainViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory(this) }
    )

    private val productItemDecoration by lazy {
        HomeTypeCenterItemDecoration(12)
    }

    override fun getLayoutId(): Int = R.layout.frg_home_type_main

    override fun usesDataBinding(): Boolean = false


    private val productGreenItemDecoration by lazy {
        GridCenterDecoration(10)
    }

    /**
     * A menu tap opens the item's linkAddress through openUrl, so it follows the same
     * web-or-deep-link rule.
     */
    private val menuAdapter by lazy {
        HomeMenuAdapter(viewModel.loginHelper.imageBaseUrl) { it ->
            openUrl(it.linkAddress)
        }
    }
    /**
     * Recommended products navigate by the item's id, while greenAdapter below navigates by
     * productId.
     */
    private val tjAdapter by lazy {
        HomeProductTypeAdapter(viewModel.loginHelper.imageBaseUrl) {
            findNavController().navigate(ObletoDirections.createActionToProductDetail(it.id))
        }
    }
    private val greenAdapter by lazy {
        ProductListAdapter(viewModel.loginHelper.imageBaseUrl, "", false) { it, _ ->
            findNavController().navigate(
                ObletoDirections.createActionToProductDetail(
                    it.productId
                )
            )
        }
    }
    //弹窗数据
    private var homeDialogList: ArrayList<HomeDialogInfo>? = null
    /**
     * Assigned only when the mediator configures tab 3; while it is null, onTabReselected neither
     * changes the sort nor swaps the icon.
     */
    private var sortIcon: ImageView? = null
    private var notifyBanner: NotifyBanner<NotifyInfo>? = null

    /**
     * Runs the whole setup, so every step in it must tolerate being repeated on the same view
     * model.
     */
    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.moreButton.setOnClickListener {
            findNavController().navigate(R.id.actionMainToGreenProductList)
        }

        // Removing before adding keeps repeated calls from stacking the same lazy decoration,
        // which would double the spacing.
        mBinding.listRecyclerView.removeItemDecoration(productItemDecoration)
        mBinding.listRecyclerView.addItemDecoration(productItemDecoration)
        mBinding.gridRecyclerView.adapter = menuAdapter
        mBinding.listRecyclerView.adapter = tjAdapter

        mBinding.recyclerView.removeItemDecoration(productGreenItemDecoration)
        mBinding.recyclerView.addItemDecoration(productGreenItemDecoration)
        mBinding.recyclerView.adapter = greenAdapter

        // Each observer only redraws. The data lives on the view model, and the update methods
        // read it from there.
        viewModel.menusLoaded.observe(this, Observer {
            updateMenuSection()
        })
        viewModel.productsLoaded.observe(this, Observer {
            updateRecommendSection()
        })
        // featuredLoaded and advertiseLoaded both redraw the green section because it depends on
        // both bannerItems and featuredProducts.
        viewModel.featuredLoaded.observe(this, Observer {
            updateGreenSection()
        })
        viewModel.advertiseLoaded.observe(this, Observer {
            updateGreenSection()
        })
        // Results arrive through viewModel.dialogs, which is observed in onResume.
        viewModel.loadDialog()
        // With swiping off, pages change only when a tab is chosen.
        mBinding.viewPager.isUserInputEnabled = false
        val adapter = TabFragmentStateAdapter(this, tabFragments)
        mBinding.viewPager.adapter = adapter
        val mediator = TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                // Tabs 0–2 use view_normal with a title and a tip. Tab 3 uses view_sort, whose
                // icon is kept in sortIcon for later toggling.
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    when (position) {
                        0 -> {
                            val customView = LayoutInflater.from(requireContext())
                                .inflate(R.layout.view_normal, null, false)
                            customView.findViewById<TextView>(R.id.tvSort).setText(R.string.product_hot)
                            customView.findViewById<TextView>(R.id.tvTip).setText(R.string.home_wntj)
                            tab.setCustomView(customView)
                        }

                        1 -> {
                            val customView = LayoutInflater.from(requireContext())
                                .inflate(R.layout.view_normal, null, false)
                            customView.findViewById<TextView>(R.id.tvSort).setText(R.string.product_sell)
                            customView.findViewById<TextView>(R.id.tvTip).setText(R.string.home_dzxz)
                            tab.setCustomView(customView)
                        }

                        2 -> {
                            val customView = LayoutInflater.from(requireContext())
                                .inflate(R.layout.view_normal, null, false)
                            customView.findViewById<TextView>(R.id.tvSort).setText(R.string.product_new)
                            customView.findViewById<TextView>(R.id.tvTip).setText(R.string.home_news)
                            tab.setCustomView(customView)
                        }

                        3 -> {
                            val customView = LayoutInflater.from(requireContext())
                                .inflate(R.layout.view_sort, null, false)
                            sortIcon = customView.findViewById<ImageView>(R.id.ivSort)
                            tab.setCustomView(customView)
                            // The tag holds tab 3's sort direction, and true means ascending at
                            // the start.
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

            // On a reselect of tab 3, a tag of true becomes false, which calls updateSort(false)
            // and shows the descending icon. A tag of false or null becomes true and switches to
            // ascending. Other tabs are ignored.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.also {
                    if (it.position == 3) {
                        val listFragment = adapter.createFragment(3) as ProductListFragment
                        sortIcon?.also { ic ->
                            val isAsc = it.tag as? Boolean
                            if (isAsc == true) {
                                it.tag = false
                                listFragment.updateSort(false)
                                ic.setImageResource(R.drawable.vc_sort_desc)
                            } else {
                                it.tag = true
                                listFragment.updateSort(true)
                                ic.setImageResource(R.drawable.vc_sort_asc)
                            }
                        }

                    }
                }
            }
        })
        // attach() builds the tabs and runs onConfigureTab for each one, which is when sortIcon is
        // set.
        mediator.attach()

        // The first call sets the loader and listener, but advList is still empty, so the banner
        // is not started until banners emits.
        initAdBanner()
        // Each emission replaces advList and rebuilds the top banner. bannerFailed hides the card
        // instead.
        viewModel.banners.observe(this, Observer {
            mBinding.secondCard.visibility = View.VISIBLE
            advList = it
            initAdBanner()
        })
        viewModel.bannerFailed.observe(this, Observer {
            mBinding.secondCard.visibility = View.GONE
        })
        // The previous NotifyBanner is stopped before it is replaced, so only the newest one keeps
        // rotating.
        viewModel.notifies.observe(this, Observer {
            notifyBanner?.stop()
            notifyBanner = NotifyBanner(mBinding.scrollNotice, it)
            notifyBanner?.setDelay(3000)
            notifyBanner?.setOnItemClickListener(object : NotifyBanner.OnItemClickListener<NotifyInfo> {
                override fun onItemClick(position: Int, item: NotifyInfo) {
                    openUrl(item.url)
                }
            })
            notifyBanner?.start()
        })
        viewModel.notifyFailed.observe(this, Observer {
            mBinding.footerLayout.visibility = View.GONE
        })
        viewModel.loadBanners()
        viewModel.loadAdvertises()
        viewModel.loadNotifies()
        
        // Each section either redraws from cached data or loads. Its observer above will redraw
        // once the load reports.
        if (viewModel.menus != null) {
            updateMenuSection()
        } else {
            viewModel.loadMenus()
        }

        if (viewModel.newProducts != null) {
            updateRecommendSection()
        } else {
            viewModel.loadNewProducts()
        }

        if (viewModel.featuredProducts != null) {
            updateGreenSection()
        } else {
            viewModel.loadFeatured()
        }

        // finishRefresh is called right after the loads start, so the spinner does not wait for
        // the results.
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadBanners()
            viewModel.loadAdvertises()
            viewModel.loadNotifies()
            viewModel.loadMenus()
            viewModel.loadNewProducts()
            viewModel.loadFeatured()
            mBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Walks the list recursively, starting at index. Items that HomeDialogPolicy rejects are
     * skipped right away, and a shown dialog gets a callback that continues at index + 1. With
     * three items where item 0 is rejected, item 1 is shown, then item 2 through the callback, and
     * index 3 ends the chain.
     */
    fun showHomeDialog(index: Int = 0) {
        if (homeDialogList.isNullOrEmpty()) return
        if (index < homeDialogList!!.size) {
            val item = homeDialogList!![index]
            if (!HomeDialogPolicy.shouldShow(item)) {
                showHomeDialog(index + 1)
                return
            }
            HomeDialog(
                viewModel.loginHelper.imageBaseUrl,
                item,
                { showHomeDialog(index + 1) },
                { openUrl(it.jumpUrl) }
            ).show(childFragmentManager)
        }
    }

    /**
     * Replaces any earlier list and restarts the chain from index 0.
     */
    fun setDialogs(dialogData: ArrayList<HomeDialogInfo>) {
        this.homeDialogList = dialogData
        showHomeDialog()
    }


    /**
     * Tab positions 0–3 map to ProductListFragment built with 1–4.
     */
    private val tabFragments: MutableMap<Int, Fragment> = mutableMapOf(
        0 to ProductListFragment(1), 1 to ProductListFragment(2),
        2 to ProductListFragment(3), 3 to ProductListFragment(4)
    )
    private var advList: ArrayList<Advertise> = arrayListOf()

    /**
     * Stops autoplay before reconfiguring, then restarts only when advList has entries. Each image
     * URL is imageBaseUrl followed by the Advertise's pic.
     */
    fun initAdBanner() {
        //广告
        mBinding.topBanner.stopAutoPlay()
        mBinding.topBanner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                ImageLoader2.loadImage(
                    imageView!!,
                    viewModel.loginHelper.imageBaseUrl + (path as? Advertise)?.pic
                )
            }
        })
        mBinding.topBanner.setBannerListener(object : OnBannerClickListener {
            override fun onBannerClick(position: Int) {
                // The click position indexes advList directly, so it relies on the banner showing
                // exactly that list.
                val ads = advList[position]
                if (!TextUtils.isEmpty(ads.url)) {
                    openUrl(ads.url)
                }
            }
        })
        if (advList.isNotEmpty()) {
            mBinding.topBanner.setImages(advList)
            mBinding.topBanner.start()
        }
    }

    //种绿模块
    fun initGreenBanner() {
        //广告
        mBinding.middleBanner.stopAutoPlay()
        mBinding.middleBanner.setImageLoader(object : com.ralvanix.widget.banner.ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                ImageLoader2.loadImage(
                    imageView!!,
                    viewModel.loginHelper.imageBaseUrl + (path as? Advertise)?.pic
                )
            }
        })
        mBinding.middleBanner.setBannerListener(object : OnBannerClickListener {
            override fun onBannerClick(position: Int) {
                viewModel.bannerItems
                    ?.get(position)
                    ?.also {
                        if (!TextUtils.isEmpty(it.url)) {
                            openUrl(it.url)
                        }
                    }
            }
        })
        // With null or empty items, the banner stays stopped, and updateGreenSection hides it.
        if (!viewModel.bannerItems.isNullOrEmpty()) {
            mBinding.middleBanner.setImages(viewModel.bannerItems)
            mBinding.middleBanner.start()
        }
    }

    //推荐产品
    fun updateRecommendSection() {
        tjAdapter.setData(viewModel.newProducts)
        if (viewModel.newProducts?.isEmpty() == true) {
            mBinding.headerLayout.visibility = View.GONE
        } else mBinding.headerLayout.visibility = View.VISIBLE
    }

    fun openUrl(url: String?) {
        if (TextUtils.isEmpty(url)) return
        if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
            findNavController().navigate(
                ObletoDirections.createActionToWebBrowser(
                    url,
                    null
                )
            )
        } else {
            try {
                // navigate(Uri) throws when no destination matches the link, so the catch turns
                // such links into no-ops.
                findNavController().navigate(Uri.parse(url))
            } catch (e: Exception) {
                // links that no destination handles are ignored
            }
        }
    }

    //种绿模块
    fun updateGreenSection() {
        initGreenBanner()
        greenAdapter.setData(viewModel.featuredProducts)

        if (viewModel.bannerItems.isNullOrEmpty() && viewModel.featuredProducts.isNullOrEmpty()) {
            mBinding.firstCard.visibility = View.GONE
            mBinding.middleBanner.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.firstCard.visibility = View.VISIBLE
            if (viewModel.bannerItems.isNullOrEmpty()) mBinding.middleBanner.visibility = View.GONE
            else mBinding.middleBanner.visibility = View.VISIBLE

            if (viewModel.featuredProducts.isNullOrEmpty()) mBinding.recyclerView.visibility =
                View.GONE
            else mBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    //加载菜单
    fun updateMenuSection() {
        if (mBinding.gridRecyclerView.layoutManager is GridLayoutManager) {
            if ((viewModel.menus?.size ?: 0) <= 4) {
                (mBinding.gridRecyclerView.layoutManager as GridLayoutManager).spanCount =
                    viewModel.menus?.size?.takeIf { it >= 1 } ?: 1
            } else {
                (mBinding.gridRecyclerView.layoutManager as GridLayoutManager).spanCount = 4
            }
        }
        menuAdapter.setData(viewModel.menus)
        // As in updateRecommendSection, only a non-null empty list hides the grid and divider.
        if (viewModel.menus?.isEmpty() == true) {
            mBinding.gridRecyclerView.visibility = View.GONE
            mBinding.divider.visibility = View.GONE
        } else {
            mBinding.gridRecyclerView.visibility = View.VISIBLE
            mBinding.divider.visibility = View.VISIBLE
        }
    }

    /**
     * Dialog data is applied here, and any exception from setDialogs or the dialog chain is
     * printed and not rethrown.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dialogs.observe(this, Observer {
            try {
                setDialogs(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }
}
