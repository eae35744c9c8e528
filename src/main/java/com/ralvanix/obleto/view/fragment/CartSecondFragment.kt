/*
 * Shows the shopping cart grouped by shop. The fragment ties a CartViewModel to a data-bound
 * layout, a shop-grouped adapter and navigation. Once data is loaded, markDataLoaded binds the
 * view model and registers listeners and LiveData observers. Each cart load regroups products into
 * the adapter and asks OrderInfoViewModel for an order, whose item list is then marked selected in
 * the cart. Quantity, product and checkout events from the view model become dialogs or
 * navigation. The allSelected flag picks the options menu and is flipped by its items.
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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.R
import app.databinding.CartBinding3
import app.ui.adapter2.CartShopAdapter as CartProductNewAdapter
import com.ralvanix.obleto.view.dialog.AlterProductCountDialog
import com.ralvanix.obleto.view.dialog.CouponDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.CartViewModel
import com.ralvanix.obleto.vm.CouponViewModel
import com.ralvanix.obleto.vm.OrderInfoViewModel
import java.math.BigDecimal
import app.nav.args.CartSecondNavDirections

class CartSecondFragment : BaseBindingFragment<CartBinding3>() {

    /**
     * Built lazily because it captures viewModel and couponViewModel. The store callback opens
     * store info. The last lambda opens a coupon dialog for the given id, using 0 when it is null,
     * and picking a coupon navigates to that coupon's details.
     */
    private val cartAdapter: CartProductNewAdapter by lazy {
        CartProductNewAdapter(
            viewModel,
            { storeId ->
                findNavController().navigate(CartSecondNavDirections.actionCartSecondToStoreInfo(storeId))
            }
        ) {
            CouponDialog(it ?: 0L, couponViewModel) {
                findNavController().navigate(CartSecondNavDirections.actionCartSecondToCouponInfo(it.id))
            }.show(childFragmentManager)
        }
    }

    private val viewModel by viewModels<CartViewModel> {
        viewModelFactory(this)
    }
    private val couponViewModel by viewModels<CouponViewModel> {
        viewModelFactory(this)
    }
    private val mOrderInfoViewModel by viewModels<OrderInfoViewModel> {
        viewModelFactory(this)
    }

    /**
     * Handed to the order-info view model on the next cart load and then reset to 0, so it applies
     * to that one load only.
     */
    private var orderId = 0L

    override fun markDataLoaded() {
        super.markDataLoaded()

        mBinding.setCartViewModel(viewModel)
        mBinding.setTotalPrice(BigDecimal.ZERO)

        viewModel.quantityEvent.observe(this, Observer {
            // it.first is the product and it.second is a callback. A chosen count of 0 deletes the
            // product. Any other count is saved, and the callback then gets the new count.
            AlterProductCountDialog(it.first) { count ->
                when (count) {
                    0 -> viewModel.deleteProduct(it.first) {}
                    else -> viewModel.setQuantity(it.first, count) {
                        it.second(count)
                    }
                }
            }.show(childFragmentManager)
        })

        mBinding.refreshLayout.setOnRefreshListener { viewModel.loadCart() }

        mBinding.recycler.apply {
            addItemDecoration(
                SpaceItemDecoration(
                    requireContext().resources.getDimensionPixelOffset(
                        R.dimen.dp11
                    ),
                    true
                )
            )
        }.adapter = cartAdapter

        viewModel.loaded.observe(this, Observer {
            mBinding.refreshLayout.finishRefresh()
            val data = viewModel.groupByShop()
            cartAdapter.setData(data)
            //按照购物车订单 更新数据 不是按照 购物车的选择
            mOrderInfoViewModel.orderId = orderId
            // The order's items come back through orderInfoLiveData, observed below, which selects
            // them in the cart.
            mOrderInfoViewModel.loadOrderInfo()
            mOrderInfoViewModel.orderId = 0L
            orderId = 0L
        })

        viewModel.loadFailed.observe(this, Observer {
            mBinding.refreshLayout.finishRefresh()
        })

        mBinding.btnRequest.setOnClickListener {
            findNavController().navigate(ObletoDirections.createActionMallToMain())
        }

        mOrderInfoViewModel.orderInfoLiveData.observe(this, Observer { orderInfo ->
            if (orderInfo != null) {
                orderInfo.orderItemList?.let { viewModel.selectOrderProducts(it) }
            }
        })

        mBinding.tvTip.setOnClickListener {
            // The new state comes from the view model, not the view. If everything is already
            // selected, the tip turns off and the selection is cleared; otherwise all items are
            // selected.
            mBinding.tvTip.isSelected = !viewModel.isAllSelected()
            if (mBinding.tvTip.isSelected)
                viewModel.selectAll()
            else {
                viewModel.clearSelection()
            }
            // A full refresh is needed because every row's checkbox may have changed.
            cartAdapter.notifyDataSetChanged()
        }

        viewModel.refreshEvent.observe(this, Observer {
            cartAdapter.setData(viewModel.groupByShop())
        })

        viewModel.totalRefresh.observe(this, Observer {
            // Keeps the select-all indicator in step with the view model after each total refresh.
            mBinding.tvTip.isSelected = viewModel.isAllSelected()
            viewModel.totalPrice.observe(this, Observer {
                mBinding.setTotalPrice(it)
            })
            cartAdapter.notifyDataSetChanged()
        })

        mBinding.btnDelete.setOnClickListener {
            viewModel.deleteSelected()
        }

        viewModel.productEvent.observe(this, Observer { son ->
            findNavController().navigate(
                CartSecondNavDirections.actionCartSecondToProductInfo(
                    son.productId,
                    son.skuId
                )
            )
        })

        mBinding.btnCheckout.setOnClickListener {
            viewModel.settleSelected()
        }

        viewModel.sureOrderEvent.observe(this, Observer { son ->
            findNavController().navigate(CartSecondNavDirections.actionCartSecondToSureOrder(son))
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The non-null assertion throws if allSelected holds null. False inflates the edit menu
        // and true inflates the finish menu.
        val allSelected = viewModel.allSelected.get()!!
        inflater.inflate(if (!allSelected) R.menu.edit else R.menu.finish, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, the two menu callbacks below are never called for this fragment.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit, R.id.menuFinish -> {
                // Flips the flag and redraws every row. The tapped item is then relabelled in
                // place instead of the menu being inflated again.
                viewModel.allSelected.set(!viewModel.allSelected.get()!!)
                cartAdapter.notifyDataSetChanged()
                item.setTitle(if (!viewModel.allSelected.get()!!) R.string.edit else R.string.finish)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutId() = R.layout.frg_cart_second

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Tells the base fragment that the layout uses data binding, which the mBinding setters in
     * markDataLoaded rely on.
     */
    override fun usesDataBinding(): Boolean {
        return true
    }
}
