/*
 * Shows a paged list of promoted products with pull-to-refresh, load-more and a toolbar search
 * action. All setup happens in markDataLoaded: it attaches the adapter, wires the refresh
 * callbacks and two LiveData observers, then starts the first fetch. Both observers stop the
 * refresh spinners first; the list observer either replaces or appends a page, and either observer
 * shows a retry view when the adapter ends up empty. Taps on an item open a share dialog, or
 * navigate to the store or to the product detail.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.core.view.BaseView
import com.ralvanix.widget.recyclerview.decoration.GridCenterDecoration
import com.ralvanix.obleto.R
import app.databinding.RefreshListBinding6
import com.ralvanix.obleto.model.bean.ProductInfo
import app.ui.adapter2.ProductTgAdapter
import com.ralvanix.obleto.view.dialog.ShareProductDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ProductDetailViewModel
import com.ralvanix.obleto.vm.ProductTgViewModel
import app.nav.args.ProductTgDirections

// 推广商品列表，带有搜索
class ProductTgFragment : BaseBindingFragment<RefreshListBinding6>() {

    override fun getLayoutId(): Int {
        return R.layout.frg_product_tg
    }

    private val viewModel: ProductTgViewModel by viewModels { viewModelFactory(this) }
    private val productViewModel: ProductDetailViewModel by viewModels { viewModelFactory(this) }
    /**
     * Built lazily on first access. The first callback opens a share dialog for the product id and
     * passes productViewModel to it. The second callback picks the store page or the product
     * detail page based on showStore.
     */
    private val adapter: ProductTgAdapter by lazy {
        ProductTgAdapter(viewModel.loginHelper.imageBaseUrl, { info: ProductInfo ->
            val fragment = ShareProductDialog(info.id, productViewModel)
            fragment.show(childFragmentManager)
        }, { productInfo: ProductInfo, showStore: Boolean -> // 打开店铺或推广商品详情
            if (showStore) {
                findNavController().navigate(ProductTgDirections.toStoreInfo(productInfo.storeId))
            } else {
                findNavController().navigate(
                    ProductTgDirections.toProductInfo(
                        productInfo.id,
                        isTgProduct = true
                    )
                )
            }
        })
    }

    override fun markDataLoaded() {
        super.markDataLoaded()

        mBinding.recyclerView.addItemDecoration(GridCenterDecoration(10))
        mBinding.recyclerView.adapter = adapter

        // Refresh passes true and load-more passes false. This matches the isRefresh branch below,
        // which replaces the list or appends to it.
        mBinding.refreshLayout.setOnRefreshListener { viewModel.fetchProducts(true) }
        mBinding.refreshLayout.setOnLoadMoreListener { viewModel.fetchProducts(false) }

        // The error view appears only when the adapter has no items, so a failed load-more keeps
        // the items already shown. A value of true shows the network error screen and false shows
        // a generic view; both retry with a refresh fetch.
        viewModel.loadError.observe(this) {
            stopRefresh()
            if (!adapter.hasData()) {
                if (it) {
                    showError(BaseView.ErrType.NET_ERR, action = {
                        viewModel.fetchProducts(true)
                    })
                } else {
                    showErrorView("", View.OnClickListener {
                        viewModel.fetchProducts(true)
                    })
                }
            }
        }

        viewModel.productList.observe(this) {
            stopRefresh()
            // When hasMore is false, load-more is disabled, so the last page stops further
            // load-more requests.
            mBinding.refreshLayout.setEnableLoadMore(it.hasMore)
            // isRefresh replaces the list (refresh or first load); otherwise the page is appended for
            // load-more.
            if (it.isRefresh) {
                adapter.setData(it.data)
            } else {
                adapter.addAll(it.data)
            }
            // This runs after the page is merged into the adapter. An empty first page therefore
            // shows the retry view, while an empty appended page under existing items does not.
            if (!adapter.hasData()) {
                showErrorView("", View.OnClickListener {
                    viewModel.fetchProducts(true)
                })
            }
        }

        // The first fetch is started only after both observers are registered.
        viewModel.fetchProducts(true)
    }

    /**
     * Both finish calls are made because this method does not track whether a refresh or a
     * load-more was pending.
     */
    private fun stopRefresh() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this flag, onCreateOptionsMenu is never called, so the search item handled in
        // onOptionsItemSelected would not appear.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuSearch -> {
                findNavController().navigate(ProductTgDirections.toProductTgSearch)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
