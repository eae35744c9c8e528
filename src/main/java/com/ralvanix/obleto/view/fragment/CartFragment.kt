/*
 * Shows the shopping cart as a list grouped by shop and connects its controls to a cart view
 * model. All setup happens in markDataLoaded, which binds the view model and registers observers
 * for load, refresh, total, quantity and navigation events. Every resume reloads the cart. When a
 * load finishes, the list is regrouped and an order-info view model selects the items of the order
 * stored through setOrderId, and that id is then cleared. The options menu flips the view model's
 * allSelected flag to switch between the edit and finish menus.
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
import com.ralvanix.obleto.R
import app.databinding.CartBinding
import app.ui.adapter2.CartShopAdapter as CartProductNewAdapter
import com.ralvanix.obleto.view.dialog.AlterProductCountDialog
import com.ralvanix.obleto.view.dialog.CouponDialog
import app.nav.args.MainDirections
import app.obleto.nav.ObletoDirections
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.CartViewModel
import com.ralvanix.obleto.vm.CouponViewModel
import com.ralvanix.obleto.vm.OrderInfoViewModel
import app.util.StatusBarUtils
import java.math.BigDecimal

class CartFragment : BaseBindingFragment<CartBinding>() {
    /**
     * The first callback opens the shop info screen with the value it receives. The second opens a
     * coupon dialog, passing 0 when that value is null, and choosing a coupon there opens that
     * coupon's detail screen.
     */
    private val cartAdapter by lazy {
        CartProductNewAdapter(viewModel, {
            findNavController().navigate(MainDirections.actionMainToShopInfo(it))
        }, {
            val dialog = CouponDialog(it ?: 0L, couponViewModel) {
                findNavController().navigate(MainDirections.actionMainToCouponInfo(it.id))
            }
            dialog.show(childFragmentManager)
        })
    }

    private val viewModel by viewModels<CartViewModel>{
        viewModelFactory()
    }

    private val couponViewModel by viewModels<CouponViewModel>{
        viewModelFactory()
    }

    private val mOrderInfoViewModel by viewModels<OrderInfoViewModel>{
        viewModelFactory()
    }

    /**
     * Id of the order whose items should be selected after the next cart load. It is reset to 0
     * once that load is handled.
     */
    private var selectedId = 0L

    override fun markDataLoaded() {
        super.markDataLoaded()
        binding.viewModel = viewModel
        binding.total = BigDecimal.ZERO

        // The event carries a pair. Its first value goes to the dialog and the view model, and its
        // second is a callback that receives the new count once setQuantity finishes. A count of 0
        // deletes the product instead of updating it.
        viewModel.quantityEvent.observe(this, Observer {
            val dialog = AlterProductCountDialog(it.first) { count ->
                // check if count is 0; remove it
                if (count == 0) {
                    viewModel.deleteProduct((it.first)) {

                    }
                } else
                    viewModel.setQuantity(it.first, count) {
                        it.second(count)
                    }
            }
            dialog.show(childFragmentManager)
        })

        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadCart()
        }

        val divider = binding.viewDivider
        // Makes the divider as tall as the status bar, so it works as a spacer under it.
        divider.layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext())

        val recyclerView = binding.recyclerView
        val itemSpace = requireContext().resources.getDimensionPixelOffset(R.dimen.dp11)
        recyclerView.addItemDecoration(SpaceItemDecoration(itemSpace, true))
        recyclerView.adapter = cartAdapter

        // The refresh indicator is stopped and the list regrouped before the preselection. orderId
        // is set just before loadOrderInfo and reset just after, so any load that follows without
        // a new setOrderId call uses 0.
        viewModel.loaded.observe(this, Observer {
            binding.refreshLayout.finishRefresh()

            cartAdapter.setData(viewModel.groupByShop())

            //按订单预选商品
            mOrderInfoViewModel.orderId = selectedId
            mOrderInfoViewModel.loadOrderInfo()

            //重置订单ID
            mOrderInfoViewModel.orderId = 0
            selectedId = 0
        })

        viewModel.loadFailed.observe(this, Observer {
            binding.refreshLayout.finishRefresh()
        })

        binding.deleteButton.setOnClickListener {
            (parentFragment as? MainFragment)?.selectHomeTab()
        }

        // Selects the order's items in the cart. A null order info or a null item list leaves the
        // selection unchanged.
        mOrderInfoViewModel.orderInfoLiveData.observe(this, Observer {
            it?.also {
                it.orderItemList?.let { items ->
                    viewModel.selectOrderProducts(items)
                }
            }
        })

        binding.tvTip.setOnClickListener {
            // Toggles select-all. For example, with 2 of 3 products selected, isAllSelected is
            // false, so the tip becomes selected and selectAll runs. With all 3 selected, the
            // selection is cleared instead.
            binding.tvTip.isSelected = !viewModel.isAllSelected()
            if (binding.tvTip.isSelected) {
                viewModel.selectAll()
            } else {
                viewModel.clearSelection()
            }
            // Every row is redrawn because the change can affect the selection state of any row.
            cartAdapter.notifyDataSetChanged()
        }

        viewModel.refreshEvent.observe(this, Observer {
            cartAdapter.setData(viewModel.groupByShop())
        })

        viewModel.totalRefresh.observe(this, Observer {
            // Keeps the tip's selected state in step with the view model after each total update.
            binding.tvTip.isSelected = viewModel.isAllSelected()

            viewModel.totalPrice.observe(this, Observer {
                binding.total = it
            })

            cartAdapter.notifyDataSetChanged()
        })

        binding.btnSettle.setOnClickListener {
            // The settle button deletes the selected products.
            viewModel.deleteSelected()
        }

        viewModel.productEvent.observe(this, Observer {
            findNavController().navigate(ObletoDirections.createActionToProductDetail(it.productId, it.skuId))
        })

        binding.btnCheckAll.setOnClickListener {
            // The check-all button settles the selected products, and the resulting sureOrderEvent
            // opens order confirmation.
            viewModel.settleSelected()
        }

        viewModel.sureOrderEvent.observe(this, Observer {
            findNavController().navigate(MainDirections.actionToSureOrder(it))
        })
    }

    fun setOrderId(orderId: Long) {
        // Only takes effect at the next loaded event, which reads and then clears the id.
        selectedId = orderId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets the fragment add items to the options menu, so onCreateOptionsMenu is called.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The flag is read with a non-null assertion, so it must hold a value before the menu is
        // built. If it is true the finish menu is inflated, otherwise the edit menu.
        val resId = if (viewModel.allSelected.get()!!) R.menu.finish else R.menu.edit
        inflater.inflate(resId, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.edit, R.id.menuFinish -> {
                // Flips the flag, redraws the rows, and retitles only the tapped item. The menu
                // itself is not inflated again.
                viewModel.allSelected.set(!viewModel.allSelected.get()!!)
                cartAdapter.notifyDataSetChanged()
                item.setTitle(if (viewModel.allSelected.get()!!) R.string.finish else R.string.edit)
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutId(): Int = R.layout.frg_cart

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, which also triggers the pending order preselection through the
        // loaded observer.
        viewModel.loadCart()
    }

    override fun usesDataBinding(): Boolean = false
}
