/*
 * Lists the orders that belong to one payment number and routes each row action to deletion,
 * re-purchase, payment, evaluation, store or detail screens. `markDataLoaded` wires the observers
 * and then calls `loadPayOrders(args.payNo)`, and `orderListLive` feeds the adapter. A successful
 * deletion, a pull-to-refresh, the retry click and a `RefreshOrderListEvent` all reload the same
 * payment number. A successful re-purchase opens the cart and posts a `BuyAgainEvent`. The
 * fragment receives events from registration in `onCreate` until `onDestroy`.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.ProductListBinding2
import com.ralvanix.obleto.model.event.BuyAgainEvent
import com.ralvanix.obleto.model.event.RefreshOrderListEvent
import app.ui.adapter2.OrderListAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.OrderInfoViewModel
import com.ralvanix.obleto.vm.PayOrderListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.nav.args.PayOrderListDirections
import app.nav.args.PayOrderListFragmentArgs

class PayOrderListFragment : BaseBindingFragment<ProductListBinding2>() {
  private val viewModel: PayOrderListViewModel by viewModels { viewModelFactory() }
  private val orderInfoViewModel: OrderInfoViewModel by viewModels { viewModelFactory() }
  private val args by navArgs<PayOrderListFragmentArgs>()
  /**
   * Built lazily on first access, which can come from `markDataLoaded` or from the loading and
   * error overrides that check `itemCount`. The first callback argument selects an action code,
   * and both 1 and 4 delete the order.
   */
  private val adapter: OrderListAdapter by lazy {
    OrderListAdapter(orderInfoViewModel.loginHelper.imageBaseUrl) { position, _, order ->
      when (position) {
        1 -> { // 取消订单
          viewModel.deleteOrder(order)
        }
        2 -> {
          // An order without an id is re-purchased with id 0.
          orderInfoViewModel.orderId = order.orderId ?: 0L
          orderInfoViewModel.buyAgain()
        }
        3 -> {
          findNavController().navigate(
            PayOrderListDirections.factory.actionToOrderPay(
              orderInfo = order,
              payInfo = null
            )
          )
        }
        4 -> {
          viewModel.deleteOrder(order)
        }
        5 -> { //评价
          findNavController().navigate(
            PayOrderListDirections.factory.actionToOrderSubmitEval(order)
          )
        }
        6 -> { //店铺
          findNavController().navigate(
            PayOrderListDirections.factory.actionToStoreInfo(
              order.storeId
            )
          )
        }
        7 -> { //订单详情
          findNavController().navigate(
            PayOrderListDirections.factory.actionToOrderInfo(order.orderId ?: 0L)
          )
        }
      }
    }
  }

  override fun markDataLoaded() {
    super.markDataLoaded()

    // When an emitted list is empty, the empty view is shown instead of rows.
    viewModel.orderListLive.observe(this, Observer {
      adapter.setData(it)

      if (!adapter.hasData()) {
        showEmptyView()
      }
    })

    // Pull-to-refresh reloads the same payment number given in the arguments.
    binding.refreshLayout.setOnRefreshListener {
      viewModel.loadPayOrders(args.payNo)
    }

    binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
    binding.recyclerView.adapter = adapter

    // A refund failure only stops the refresh animation.
    viewModel.refundFailedLive.observe(this, Observer {
      binding.refreshLayout.finishRefresh()
    })
    binding.clickListener = View.OnClickListener {
      showLoading()
      viewModel.loadPayOrders(args.payNo)
    }

    // 重新购买成功
    orderInfoViewModel.buyAgainSuccess.observe(this, Observer {
      findNavController().navigate(R.id.actionPayOrderListToCart)
      EventBus.getDefault().post(BuyAgainEvent(it))
    })
    //删除订单成功
    viewModel.deleteSuccessLive.observe(this, Observer {
      // After a deletion the whole list is fetched again rather than the row being removed
      // locally.
      viewModel.loadPayOrders(args.payNo)
    })

    viewModel.loadPayOrders(args.payNo)
  }

  override fun showEmptyView() {
    // The empty state is expressed through the binding's `isLoading` flag, which `hideLoading`
    // resets to false.
    binding.isLoading = true
  }

  override fun showErrorViewWithRetry(msg: String?, lambda: (() -> Unit)?) {
    // With rows present, this calls `showLoading`, which returns early while items exist, so no
    // error view replaces the list.
    if (adapter.itemCount > 0) {
      showLoading()
    } else {
      super.showErrorViewWithRetry(msg, lambda)
    }
  }

  override fun showLoading(message: String, detail: String?) {
    // No loading view while the list has items, so the listed data stays visible.
    if (adapter.itemCount > 0) {
      return
    } else {
      super.showLoading(message, detail)
    }
  }

  override fun hideLoading(tips: String?) {
    super.hideLoading(tips)
    binding.isLoading = false
  }

  /**
   * Delivered on the main thread, so the reload starts from the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleRefreshList(event: RefreshOrderListEvent) {
    viewModel.loadPayOrders(args.payNo)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registering here rather than per view keeps events arriving for the whole fragment lifetime,
    // and it is paired with the unregister in `onDestroy`.
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  override fun getLayoutId(): Int = R.layout.frg_pay_order_list
}
