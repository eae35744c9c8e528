/*
 * Shows a product's evaluation list above a bottom bar for calling the store, opening the cart or
 * store, adding to cart and buying now. When data loading is marked, it binds the list, registers
 * LiveData observers on four view models and starts the evaluation and cart-count loads. The
 * shared click listener and the SkuDialog callbacks all write selectedStock through
 * updateSelectedStock, which also broadcasts changes on the EventBus.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.SkuStock
import com.ralvanix.obleto.model.bean.SureOrderNew
import com.ralvanix.obleto.model.event.SkuSelectedEvent
import com.ralvanix.obleto.view.dialog.CallDialog
import com.ralvanix.obleto.view.dialog.SkuDialog
import com.ralvanix.obleto.vm.CommentListViewModel
import com.ralvanix.obleto.vm.ProductDetailViewModel
import com.ralvanix.obleto.vm.ShopDetailViewModel
import com.ralvanix.obleto.vm.ShopInfoViewModel

import app.databinding.OrderListBinding
import com.ralvanix.obleto.viewModelFactory
import app.nav.args.CommentDirections
import app.nav.args.CommentListFragmentArgs
import app.nav.args.MainDirections
import app.ui.adapter2.EvaluateAdapter

import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration

import org.greenrobot.eventbus.EventBus

import java.math.BigDecimal

class CommentListFragment : BaseBindingFragment<OrderListBinding>() {

    private val args by navArgs<CommentListFragmentArgs>()
    private val viewModel by viewModels<CommentListViewModel> {
        viewModelFactory(this)
    }

    private val shopViewModel by viewModels<ShopDetailViewModel> {
        viewModelFactory(this)
    }

    private val shopInfoViewModel by viewModels<ShopInfoViewModel> {
        viewModelFactory(this)
    }

    private val productDetailViewModel by viewModels<ProductDetailViewModel> {
        viewModelFactory(this)
    }

    /**
     * The SKU used by the cart and buy buttons. It stays null until a dialog selection, or the
     * first button click, seeds it from args.skuId; while null, each action opens SkuDialog
     * instead.
     */
    private var selectedStock: SkuStock? = null

    private val adapter by lazy {
        // Before navigating, each image path is prefixed with the same base URL; a null list opens
        // the viewer with an empty array at the tapped position.
        EvaluateAdapter(viewModel.loginHelper.imageBaseUrl, { imgUrls, position ->

            val urlTemp = imgUrls?.map { viewModel.loginHelper.imageBaseUrl + it }?.toTypedArray() ?: arrayOf()
            findNavController().navigate(CommentDirections.toViewImages(urlTemp, position))

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_comment_list
    }

    override fun markDataLoaded() {
        super.markDataLoaded()

        mBinding.setCount(0)
        mBinding.setAmount(BigDecimal(100))

        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        mBinding.recyclerView.adapter = adapter

        // The first part of the pair holds the page data and the hasMore flag; the second is a
        // pair that feeds the count and amount bindings, replacing the placeholders 0 and 100.
        viewModel.evaluateResult.observe(this, Observer {
            mBinding.setCount(it.second.first)
            mBinding.setAmount(it.second.second)
            adapter.setData(it.first.data)
            mBinding.refreshLayout.setEnableLoadMore(it.first.hasMore)

        })

        viewModel.loadEvaluates(args.product.id, true)
        //获取店铺信息用于拨号
        mBinding.tvFourth.setOnClickListener {
            args.product?.let {
                shopInfoViewModel.loadStoreInfo(it.storeId)
            }
        }

        shopInfoViewModel.storeInfo.observe(this, Observer {
            // managerPhone is split on commas, so each number becomes a dialog entry: "a,b" gives
            // two entries, and a value with no comma gives one.
            CallDialog(ArrayList(it.managerPhone.split(","))).show(childFragmentManager)
        })

        //进入购物车
        mBinding.tvSecond.setOnClickListener {
            productDetailViewModel.loginHelper.runWhenLoggedIn {
                findNavController().navigate(
                    CommentDirections.toCart(2)
                )
            }
        }

        //进入店铺
        mBinding.tvFifth.setOnClickListener {
            findNavController().navigate(CommentDirections.toStoreInfo(args.product.storeId))
        }

        mBinding.btnFirst.setOnClickListener(clickListener)

        mBinding.btnSecond.setOnClickListener(clickListener)


        productDetailViewModel.cartCountLiveData.observe(this, Observer {
            // The badge is hidden for counts of zero or less; for example, 42 shows "42", while
            // 150 shows the count_more string.
            mBinding.tvBadge.visibility = if (it <= 0) View.GONE else View.VISIBLE
            if (it > 99) {
                mBinding.tvBadge.setText(R.string.count_more)
            } else {
                mBinding.tvBadge.text = it.toString()
            }

        })
        productDetailViewModel.loadCartCount()

        // buySku reports its result here, so buy-now navigation to order confirmation happens in
        // this observer rather than in the click handler.
        productDetailViewModel.sureOrderLiveData.observe(this, Observer<SureOrderNew> { findNavController().navigate(MainDirections.actionToSureOrder(it)) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private val clickListener = View.OnClickListener {
        // On a click with no selection, the SKU whose id equals args.skuId is adopted. The loop
        // doesn't stop at a match, so the last matching entry wins, and a skuId of zero or less
        // skips the search.
        if (selectedStock == null && args.skuId > 0) {
            for (mSku in args.product.skuStockList) {
                if (mSku.id == args.skuId) {
                    updateSelectedStock(mSku)
                }
            }
        }

        // Clicks from views with any other id do nothing.
        when (it.id) {
            R.id.btnAddToCart -> {
                selectedStock?.let {
                    productDetailViewModel.addToCart(
                        args.product.id,
                        it.id,
                        it.selectCount
                    )
                    {
                        productDetailViewModel.loadCartCount()
                    }
                } ?: run {
                    // With no SKU known, a mode 3 dialog lets the user pick one. Each selection
                    // change is stored, so later clicks skip the dialog, and confirming adds the
                    // picked stock with its selectCount.
                    SkuDialog((viewModel.loginHelper.imageBaseUrl), args.product, null, dialogMode = 3, onItemSelectChanged = {
                        updateSelectedStock(it)
                    },callback = { skuStock, _ ->
                        productDetailViewModel.addToCart(args.product.id, skuStock.id, skuStock.selectCount)
                        {
                            productDetailViewModel.loadCartCount()
                        }
                    })
                        .show(childFragmentManager)
                }
            }
            R.id.btnBuyNow -> {
                selectedStock?.let {
                    productDetailViewModel.buySku(
                        args.product,
                        it
                    )
                } ?: run {
                    // This works the same way in mode 2, where confirming buys the picked stock.
                    SkuDialog(viewModel.loginHelper.imageBaseUrl, args.product, null, dialogMode = 2, onItemSelectChanged = {
                        updateSelectedStock(it)
                    }, callback = { skuStock, _ -> productDetailViewModel.buySku(args.product, skuStock) })
                        .show(childFragmentManager)
                }
            }
        }

    }

    private fun updateSelectedStock(skuStock: SkuStock?){
        selectedStock = skuStock
        // An event is posted only for a non-null stock whose id differs from args.skuId. With
        // skuId 5, choosing id 5 posts nothing and id 7 posts; clearing to null posts nothing.
        if (skuStock != null && skuStock.id != args.skuId){
            EventBus.getDefault().post(SkuSelectedEvent(skuStock))
        }
    }
}
