/*
 * Shows one refund's detail and drives its follow-up actions. markDataLoaded sets up the list,
 * loads the refund named by the navigation argument, and observes the view model's LiveData so the
 * bound detail and its single product row refresh on each emission. Click handlers read the bound
 * detail and return early while it is still null; they navigate to history, express editing or a
 * service request, or call the view model to cancel or confirm receipt. Tapping the time field
 * loads store info, and its arrival opens chat. The fragment stays on the event bus from onCreate
 * to onDestroy so express edits posted elsewhere reach the view model.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.RefundDetailBinding5
import com.ralvanix.obleto.viewModelFactory
import app.nav.args.RefundInfoFragmentArgs
import app.nav.args.RefundInfoFragmentDirections
import app.ui.adapter2.OrderProductAdapter
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderServiceInfo
import com.ralvanix.obleto.model.event.UpdateExpressInfoEvent
import com.ralvanix.obleto.vm.RefundHistoryViewModel
import com.ralvanix.obleto.vm.ShopInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RefundInfoFragment : BaseBindingFragment<RefundDetailBinding5>() {
    private val viewModel: RefundHistoryViewModel by viewModels { viewModelFactory(this) }
    private val shopViewModel: ShopInfoViewModel by viewModels { viewModelFactory(this) }
    private val args: RefundInfoFragmentArgs by navArgs()
    /**
     * Lazy, so the adapter is first built in markDataLoaded, where it reads the image base URL
     * from the view model's login helper; item clicks do nothing.
     */
    private val adapter by lazy {
        OrderProductAdapter(viewModel.loginHelper.imageBaseUrl, itemCallback = {})
    }

    override fun markDataLoaded() {
        super.markDataLoaded()
        binding.recyclerView2.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView2.adapter = adapter
        viewModel.loadRefundInfo(args.refundId)
        viewModel.refundDetail.observe(this, Observer {
            binding.refundDetail = it
            // The detail is wrapped as a one-element list; if the bound detail is null, the
            // observer returns before touching the adapter and the previous rows stay.
            adapter.setData(arrayListOf(binding.refundDetail?.toOrderProductInfo() ?: return@Observer))


        })
        binding.viewRemark.setOnClickListener {
            val refundDetail = binding.refundDetail ?: return@setOnClickListener
            findNavController().navigate(
                RefundInfoFragmentDirections.actionRefundInfoToRefundHistory(
                    refundDetail.id
                )
            )
        }
        shopViewModel.storeInfo.observe(this, Observer {
            // Runs on each store info emission, so chat opens only after a tap on the time field
            // has loaded that store; it passes the logged-in user id, the store info and null.
            findNavController().navigate(RefundInfoFragmentDirections.actionRefundInfoToChat(viewModel.loginHelper.userInfo!!.userId, it, null))
        })
        binding.tvTime.setOnClickListener {
            val refundInfo = binding.refundDetail ?: return@setOnClickListener
            shopViewModel.loadStoreInfo(refundInfo.storeId)
        }
        binding.cancelButton.setOnClickListener {
            viewModel.cancelRefund(args.refundId)
        }
        binding.textView26.setOnClickListener {
            val detail = binding.refundDetail ?:return@setOnClickListener
            findNavController().navigate(
                RefundInfoFragmentDirections.actionRefundInfoToEditExpress(
                    args.refundId,
                    if (detail.orderServiceSubType().editExp) detail.toExpressInfo() else null
                )
            )
        }
        binding.tvInfo.setOnClickListener {
            val refundDetail = binding.refundDetail ?: return@setOnClickListener
            viewModel.requestServiceInfo(
                OrderServiceInfo(
                    refundDetail.orderId,
                    arrayListOf(refundDetail.toOrderProductInfo())
                )
            )
        }
        // The service request screen opens only once the view model publishes the info requested
        // by a tap on tvInfo.
        viewModel.orderRefundInfo.observe(this, Observer {orderRefundInfo ->
            findNavController().navigate(
                RefundInfoFragmentDirections.actionRefundInfoToOrderServiceRequest(orderRefundInfo)
            )
        })
        binding.tvReason.setOnClickListener {
            viewModel.confirmReceipt(args.refundId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_refund_info
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleExpressInfo(event: UpdateExpressInfoEvent) {
        // Events for other refunds are ignored, so only updates matching this screen's refund id
        // reach the view model.
        if (args.refundId != event.refundId)
            return
        viewModel.editExpress(event.refundId, event.info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so events still arrive while the view
        // is destroyed on the back stack; onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
