/*
 * Shows a grid of products under an optional image banner, with both loaded through the view
 * model. markDataLoaded wires the grid and its refresh and load-more listeners, requests the first
 * refresh, then observes the banner, product-page and finish-refresh events. Tapping a product
 * card opens product details, and tapping its shop opens shop info. Tapping a banner either opens
 * its URL in the in-app browser or tries it as a navigation deep link. Banner and product images
 * are resolved against the login helper's image base URL.
 */
package com.ralvanix.obleto.view.fragment

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.util.ImageLoader2
import com.ralvanix.core.view.BaseBindingFragment
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.R
import app.databinding.BannerRefreshBinding
import com.ralvanix.obleto.model.bean.Advertise
import app.ui.adapter2.ProductListAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.GreenProductListViewModel
import com.ralvanix.widget.banner.ImageLoader
import common.widget.banner.support.BannerListener as OnBannerClickListener
import com.ralvanix.widget.recyclerview.decoration.GridCenterDecoration
import app.nav.args.GreenProductListDirections

class GreenProductListFragment :
        BaseBindingFragment<BannerRefreshBinding>() {
    override fun getLayoutId(): Int = R.layout.frg_green_product_list
    private val viewModel by viewModels<GreenProductListViewModel> { viewModelFactory(this) }
    private val adapter by lazy {
        // The adapter is created on first use in markDataLoaded. Its click callback uses isShop to
        // choose between the shop destination, keyed by storeId, and the product destination,
        // keyed by productId.
        ProductListAdapter(viewModel.loginHelper.imageBaseUrl, "", true) { item, isShop ->
            if (isShop) {
                findNavController().navigate(GreenProductListDirections.actionGreenProductListToShopInfo(item.storeId))
            } else findNavController().navigate(
                    GreenProductListDirections.actionGreenProductListToProductInfo(item.productId)
            )
        }
    }

    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.mRecycler.addItemDecoration(GridCenterDecoration(10))
        mBinding.mRecycler.adapter = adapter
        mBinding.mRefresh.setOnRefreshListener { viewModel.loadProducts(true) }
        mBinding.mRefresh.setOnLoadMoreListener { viewModel.loadProducts(false) }
        viewModel.loadProducts(true)

        // A null or empty advertise list hides the banner completely. Otherwise the banner is
        // shown and rebuilt through setupBanner.
        viewModel.advertiseEvent.observe(this, Observer { array ->
            if (array.isNullOrEmpty()) {
                mBinding.mBanner.visibility = View.GONE
            } else {
                mBinding.mBanner.visibility = View.VISIBLE
                setupBanner(array)
            }
        })

        // Each product page stops both spinners, enables load-more only while hasMore is true, and
        // then replaces the list on a refresh or appends to it otherwise.
        viewModel.productListEvent.observe(this, Observer { evt ->
            finishRefreshing()
            mBinding.mRefresh.setEnableLoadMore(evt.hasMore)
            if (evt.isRefresh) adapter.setData(evt.data) else adapter.addAll(evt.data)
        })

        // Lets the view model stop both spinners without delivering a product page.
        viewModel.finishRefreshEvent.observe(this, Observer {
            finishRefreshing()
        })
    }

    /**
     * A null or empty url does nothing.
     */
    private fun openUrl(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) { //可以处理的统一以 http 或者 https 开头
                val directions = ObletoDirections.createActionToWebBrowser(url, null)
                findNavController().navigate(directions)
            } else { //不以 http 或 https 开头的尝试按 Uri 导航，失败则忽略
                try {
                    findNavController().navigate(Uri.parse(url))
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun finishRefreshing() {
        mBinding.mRefresh.finishLoadMore()
        mBinding.mRefresh.finishRefresh()
    }

    /**
     * Auto-play is stopped before the loader, listener and images are replaced, so a later
     * advertiseEvent restarts the banner with the new list.
     */
    private fun setupBanner(banners: ArrayList<Advertise>) {
        mBinding.mBanner.stopAutoPlay()
        mBinding.mBanner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                val banner = path as? Advertise
                ImageLoader2.loadImage(imageView!!, "${viewModel.loginHelper.imageBaseUrl}${banner?.pic}")
            }
        })
        mBinding.mBanner.setBannerListener(OnBannerClickListener { position: Int ->
            banners?.let {
                // position indexes the same list that was given to setImages. Entries with an
                // empty url ignore taps.
                val item = it[position]
                if (item != null && !TextUtils.isEmpty(item.url)) {
                    openUrl(item.url)
                }
            }
        })
        // Images are set and playback started only when the list has entries.
        if (banners.isNotEmpty()) {
            mBinding.mBanner.setImages(banners)
            mBinding.mBanner.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any spinner still running when the fragment is destroyed.
        finishRefreshing()
    }
}
