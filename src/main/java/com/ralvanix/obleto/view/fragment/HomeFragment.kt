/*
 * Builds the home screen from a search title, four product-list tabs and an advertisement banner.
 * onViewBound moves the content below the status bar. It links a ViewPager2, with swiping turned
 * off, to the tab strip through TabLayoutMediator, and it gives the fourth tab a custom view whose
 * icon shows the price sort direction. Reselecting that tab flips the direction kept in the tab
 * tag and passes it to the fourth ProductListFragment. Banner data comes from
 * HomeViewModel.banners: each update replaces advertises and runs setupBanner again, which
 * installs the loader and click handler and starts the banner only when there is at least one
 * item.
 */
package com.ralvanix.obleto.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import app.util.StatusBarUtils
import app.ui.util.loadImage
import com.ralvanix.core.view.BaseBindingFragment
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.R
import app.databinding.HomeBannerBinding
import com.ralvanix.obleto.model.bean.Advertise
import app.ui.adapter2.TabFragmentStateAdapter
import app.nav.args.MainDirections
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.HomeViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.widget.banner.ImageLoader
import common.widget.banner.support.BannerListener as OnBannerClickListener

class HomeFragment : BaseBindingFragment<HomeBannerBinding>() {
    /**
     * Set when the mediator configures the fourth tab; while it is null, reselecting that tab
     * changes nothing.
     */
    private var sortIcon: ImageView? = null
    /**
     * Current banner items; the position passed to onBannerClick indexes into this list.
     */
    private var advertises: ArrayList<Advertise> =
        arrayListOf()
    private val viewModel: HomeViewModel by viewModels(factoryProducer = { viewModelFactory() })

    /**
     * Position-to-fragment map given to the pager adapter; each ProductListFragment gets its own
     * integer argument, 1 to 4.
     */
    private val fragments = mapOf<Int, Fragment>(
        0 to ProductListFragment(1),
        1 to ProductListFragment(2),
        2 to ProductListFragment(3),
        3 to ProductListFragment(4),
    )

    override fun getLayoutId(): Int {
        return R.layout.frg_home
    }

    override fun usesDataBinding(): Boolean {
        return false
    }

    override fun onViewBound() {
        super.onViewBound()
        // The container's top margin and the divider's height both equal the status bar height, so
        // the content starts below the status bar.
        var topMargin = StatusBarUtils.getStatusBarHeight(requireContext())

        (binding.container.layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin

        binding.divider.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())

        binding.title.setOnClickListener {
            findNavController().navigate(
                MainDirections.actionMeToSearch()
            )
        }
        // With swiping off, pages change only through tab taps.
        binding.pager.isUserInputEnabled = false
        val pagerAdapter = TabFragmentStateAdapter(this, fragments)
        binding.pager.adapter = pagerAdapter
        val mediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 ->
                    tab.text = getString(R.string.product_hot)
                1 -> tab.text = getString(R.string.product_sell)
                2 -> tab.text = getString(R.string.product_new)
                3 -> {
                    val sortIconView =
                        LayoutInflater.from(requireContext()).inflate(R.layout.view_sort, null, false)
                    sortIconView.findViewById<TextView>(R.id.tvSort).text = getString(R.string.product_price)
                    sortIcon = sortIconView.findViewById<ImageView>(R.id.ivSort)
                    tab.customView = sortIconView
                    // Because the tag starts as true, the first reselect switches to descending
                    // (false), and the next one switches back to ascending.
                    tab.tag = true
                }
                else -> {

                }
            }

        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.takeIf {
                    it.position == 3
                }?.let {
                    val sortFragment =
                        pagerAdapter.createFragment(3) as ProductListFragment
                    sortIcon?.let { icon ->
                        // The tab tag holds the current sort direction; reselecting toggles it.
                        if (it.tag as? Boolean == true) {
                            it.tag = false
                            sortFragment.updateSort(false)
                            icon.setImageResource(R.drawable.vc_sort_desc)
                        } else {
                            it.tag = true
                            sortFragment.updateSort(true)
                            icon.setImageResource(R.drawable.vc_sort_asc)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

            }

        })
        // Attaching creates the tabs from the adapter and runs the configuration block above for
        // each position.
        mediator.attach()

        // The first call, with the list still empty, installs the loader and the click listener
        // but does not start the banner; the observer calls it again once data arrives.
        setupBanner()
        viewModel.banners.observe(this, Observer {
            advertises = it
            setupBanner()
        })
    }

    private fun setupBanner() {
        binding.banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                // Each banner item is an Advertise, and its image URL is the image base URL
                // followed by the item's pic.
                loadImage(
                    imageView!!,
                    "${viewModel.loginHelper.imageBaseUrl}${(path as? Advertise)?.pic}"
                )
            }
        });
        binding.banner.setBannerListener(object : OnBannerClickListener {
            override fun onBannerClick(position: Int) {
                val advertise = advertises.get(position)
                if (!TextUtils.isEmpty(
                        advertise.url
                    )
                ) {
                    if (advertise.url?.startsWith("http://") == true
                        || advertise.url?.startsWith("https://")  == true
                    ) {
                        findNavController().navigate(
                            ObletoDirections.createActionToWebBrowser(
                                advertise.url,
                                null
                            )
                        )
                    } else {
                        // Other links are handed to whatever app can open them.
                        try {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(advertise.url)
                            )
                            // startActivity throws when no app can handle the Uri; the catch
                            // swallows this, so the tap then does nothing.
                            startActivity(intent)
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        })
        // The banner is fed and started only when there is at least one advertisement; an empty
        // list leaves it as it was.
        if (advertises.isNotEmpty()) {
            binding.banner.setImages(advertises)
            binding.banner.start()
        }
    }
}
