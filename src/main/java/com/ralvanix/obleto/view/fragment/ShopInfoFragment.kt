/*
 * Renders one store's page: a header with store details, a banner carousel, a paged product grid,
 * a coupon dialog and a favorite toggle. Three view models do the loading, all keyed by the
 * navigation argument id. markDataLoaded registers the LiveData observers and starts the store,
 * banner and product loads; results come back through those observers to bind the views.
 * Pull-to-refresh reloads the first page and load-more appends the next, and every product result
 * or error stops both indicators. The app bar listener is attached only between onResume and
 * onPause, and it shows the toolbar title once the header is nearly collapsed.
 */
package com.ralvanix.obleto.view.fragment

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import app.ui.util.ImageLoader2
import com.ralvanix.core.view.BaseBindingFragment
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.R
import app.databinding.StoreBinding
import com.ralvanix.obleto.model.bean.Advertise
import com.ralvanix.obleto.model.bean.StoreInfo
import app.ui.adapter2.ProductListAdapter
import com.ralvanix.obleto.view.dialog.CouponDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.CouponViewModel
import com.ralvanix.obleto.vm.ShopInfoViewModel
import com.ralvanix.obleto.vm.StoreCollectViewModel
import com.ralvanix.widget.banner.ImageLoader
import com.ralvanix.widget.recyclerview.decoration.SpacingItemDecoration as SpaceDecoration
import app.nav.args.ShopInfoFragmentArgs
import app.nav.args.StoreDirections

class ShopInfoFragment : BaseBindingFragment<StoreBinding>() {
    private val args: ShopInfoFragmentArgs by navArgs()
    private val viewModel: ShopInfoViewModel by viewModels<ShopInfoViewModel> { viewModelFactory }
    private val collectViewModel: StoreCollectViewModel by viewModels<StoreCollectViewModel> { viewModelFactory }
    private val couponViewModel: CouponViewModel by viewModels<CouponViewModel> { viewModelFactory }
    /**
     * Built on first use. When an item is tapped, the second callback argument picks the
     * destination: true opens the store by the item's storeId, and false opens product detail by
     * the item's id.
     */
    private val adapter: ProductListAdapter by lazy {
        ProductListAdapter(viewModel.loginHelper.imageBaseUrl, "", false) { info, hasSku ->
            //进入店铺或商品详情
            if (hasSku)
                findNavController().navigate(ObletoDirections.createActionToStore(info.storeId))
            else
                findNavController().navigate(ObletoDirections.createActionToProductDetail(info.id))

        }
    }
    /**
     * Kept in a field so that onPause removes the same instance onResume added; a fresh lambda
     * would not match and would stay registered.
     */
    private val offsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            onAppBarOffsetChanged(verticalOffset)
        }

    override fun markDataLoaded() {
        super.markDataLoaded()
        viewModel.storeInfo.observe(this, Observer {
            // A null store info sends the user back, so coupons are requested only once a real
            // store has been bound.
            if (it == null) navigateBack() else {
                bindStoreInfo(it)
                couponViewModel.loadCouponList(args.id)
            }
        })
        collectViewModel.collectedResult.observe(this, Observer { setCollectState(it) })
        collectViewModel.checkStoreCollected(args.id)
        // The binding's loading flag ends up true exactly when the coupon list has entries; a null
        // list leaves it unchanged.
        couponViewModel.couponList.observe(this, Observer { list -> if (list != null) mBinding.setLoading(!list.isEmpty()) })
        mBinding.banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(
                context: Context?,
                path: Any?,
                imageView: ImageView?
            ) {
                // The banner hands each item back as the path, and its pic is appended to the
                // shared image base URL.
                val url = viewModel.loginHelper.imageBaseUrl + (path as? Advertise)?.pic
                ImageLoader2.loadImage(imageView!!, url)
            }
        })

        mBinding.banner.setBannerListener { index ->
            val data = viewModel.bannerList ?: throw NullPointerException()
            val vm = data[index]
            if (!TextUtils.isEmpty(vm.url)) {
                // Absolute web addresses open in the in-app browser; any other non-empty string is
                // tried as a deep link into the navigation graph.
                if (vm.url.startsWith("http://") || vm.url.startsWith("https://")) {
                    findNavController().navigate(ObletoDirections.createActionToWebBrowser(vm.url, null))
                } else {
                    try {
                        findNavController().navigate(Uri.parse(vm.url))
                    } catch (e: IllegalArgumentException) {
                        // No destination in the graph handles this deep link, so the tap does nothing.
                    }
                }
            }
        }
        viewModel.bannerEvent.observe(this, Observer {
            val data = viewModel.bannerList
            // The event only signals a change, and the list is read from the view model; a null or
            // empty list hides the carousel rather than showing a blank one.
            if (data.isNullOrEmpty()) mBinding.banner.visibility = View.GONE else {
                mBinding.banner.visibility = View.VISIBLE
                mBinding.banner.setImages(viewModel.bannerList)
                mBinding.banner.start()
            }
        })
        //加载数据
        viewModel.loadStoreInfo(args.id)
        viewModel.loadBanners(args.id)
        // Passing true requests a refresh; the observer below then replaces the list instead of
        // appending to it.
        viewModel.loadProducts(args.id, true)
        //设置RecyclerView
        mBinding.recyclerView.addItemDecoration(SpaceDecoration(5, 5))
        mBinding.recyclerView.adapter = adapter
        // A refresh result replaces the adapter contents and shows the empty view if nothing came
        // back. A load-more result is appended. hasMore decides whether further pages may be
        // requested.
        viewModel.productList.observe(this, Observer {
            stopRefreshing()
            mBinding.contentList.setEnableLoadMore(it.hasMore)
            if (it.isRefresh) {
                adapter.setData(it.data)
                if (adapter.itemCount == 0) {
                    showEmptyView()
                }
            } else adapter.addAll(it.data)
        })
        // On a failed page only the indicators stop, and items already shown stay in place.
        viewModel.productErrorEvent.observe(this, Observer { stopRefreshing() })
        mBinding.contentList.setOnRefreshListener { viewModel.loadProducts(args.id, true) }
        mBinding.contentList.setOnLoadMoreListener { viewModel.loadProducts(args.id, false) }

        mBinding.business.setOnClickListener {
            val dialog = CouponDialog(args.id, couponViewModel) { couponInfo ->
                findNavController().navigate(StoreDirections.factory.actionToCouponInfo(couponInfo.id))
            }
            dialog.show(childFragmentManager)
        }
        //收藏代码
        mBinding.storeAddress.setOnClickListener {
            // The selected state mirrors the collected state, so a tap toggles between remove and
            // add.
            if (mBinding.storeAddress.isSelected)
                collectViewModel.removeStoreCollect(args.id)
            else
                collectViewModel.addStoreCollect(args.id)
        }
        // Successful add and remove calls update the button directly, without checking the
        // collected state again.
        collectViewModel.removeResult.observe(this, Observer { setCollectState(false) })
        collectViewModel.addResult.observe(this, Observer { setCollectState(true) })
    }


    override fun showErrorViewWithRetry(message: String?, retry: (() -> Unit)?) {
        // Once products are listed, an error does not cover them with the error view.
        if (adapter.itemCount > 0) return
        super.showErrorViewWithRetry(message, retry)
    }

    override fun showToastById(id: Int, message: String?) {
        // As with errors, a toast is suppressed while items are shown, and only the loading
        // indicator is cleared.
        if (adapter.itemCount > 0) {
            hideLoading()
            return
        }
        super.showToastById(id, message)
    }

    fun stopRefreshing() {
        mBinding.contentList.finishRefresh()
        mBinding.contentList.finishLoadMore()
    }


    override fun getLayoutId(): Int {
        return R.layout.frg_sell_info
    }

    override fun onDestroy() {
        mBinding.banner.stopAutoPlay()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clears any running refresh or load-more animation so it is not left spinning while the
        // page is away.
        stopRefreshing()
        mBinding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onResume() {
        super.onResume()
        mBinding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
    }

    private fun bindStoreInfo(b: StoreInfo) {
        mBinding.setTitle(viewModel.loginHelper.imageBaseUrl)
        mBinding.setStoreInfo(b)
        // The store code, background and phone all open the same sell-info destination, carrying
        // the whole StoreInfo.
        mBinding.storeCode.setOnClickListener {
            findNavController().navigate(StoreDirections.factory.actionToSellInfo(b))
        }
        mBinding.background.setOnClickListener {
            findNavController().navigate(StoreDirections.factory.actionToSellInfo(b))
        }
        mBinding.storePhone.setOnClickListener {
            findNavController().navigate(StoreDirections.factory.actionToSellInfo(b))
        }
        mBinding.toolbar.title = b.name
    }


    fun onAppBarOffsetChanged(offset: Int) {
        updateToolbarTextColor(offset)
    }

    private fun setCollectState(collected: Boolean) {
        mBinding.storeAddress.isSelected = collected
        // When collected, the button shows collect_is_not with no icon; otherwise it shows
        // collect_is with the collect icon. A 0 means no drawable.
        mBinding.storeAddress.setText(if (collected) R.string.collect_is_not else R.string.collect_is)
        mBinding.storeAddress.setCompoundDrawablesWithIntrinsicBounds(
            if (collected) 0 else R.mipmap.collect, 0, 0, 0
        )
    }


    private fun updateToolbarTextColor(verticalOffset: Int) {
        val offset = Math.abs(verticalOffset).toFloat()
        // With a totalScrollRange of 200, an offset of -170 gives 0.85, so the title gets main_33.
        // At -160 the ratio is exactly 0.8, which is not above 0.8, so the title stays
        // transparent.
        if (offset / mBinding.appBarLayout.totalScrollRange * 1f > 0.8) {
            mBinding.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.main_33))
        } else {
            mBinding.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        }
    }


}
