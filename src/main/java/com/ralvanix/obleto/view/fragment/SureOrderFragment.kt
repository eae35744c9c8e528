/*
 * Shows an order confirmation screen backed by SureOrderViewModel, which keeps the settlement and
 * chosen shipping address. Navigation arguments fill these only while the view model still lacks
 * them. The adapter shows each store's goods and is given new data whenever refreshTrigger fires.
 * User actions go to store details, the address list, a coupon dialog or a country dialog that
 * reloads the settlement. Submitting either loads an existing order or creates one, and the
 * creation result decides which payment screen opens.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.SureOrderBinding
import com.ralvanix.obleto.model.bean.OrderInfo
import com.ralvanix.obleto.model.bean.ShippingAddress
import app.ui.adapter2.SureOrderStoreAdapter as SureOrderNewAdapter
import com.ralvanix.obleto.view.dialog.CountrySelectDialog
import com.ralvanix.obleto.view.dialog.CouponSelect1Dialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.CountryCouponViewModel
import com.ralvanix.obleto.vm.OrderInfoViewModel
import com.ralvanix.obleto.vm.SureOrderViewModel
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import app.nav.args.SureOrderFragmentArgs
import app.nav.args.SureOrderFragmentDirections

class SureOrderFragment : BaseBindingFragment<SureOrderBinding>() {
    private val args: SureOrderFragmentArgs by navArgs()
    private val viewModel: SureOrderViewModel by viewModels { viewModelFactory(this) }
    private val mCountryCouponViewModel: CountryCouponViewModel by viewModels { viewModelFactory(this) }
    private val orderInfoViewModel: OrderInfoViewModel by viewModels { viewModelFactory(this) }

    /**
     * Built lazily on first use in markDataLoaded, so requireContext is valid by then; both
     * callbacks receive the tapped store item, and a missing storeId falls back to 0.
     */
    private val adapter: SureOrderNewAdapter by lazy {
        SureOrderNewAdapter(requireContext(), orderInfoViewModel.loginHelper.imageBaseUrl, viewModel, {
            //跳到店铺详情
            findNavController().navigate(SureOrderFragmentDirections.actionSureOrderToStoreInfo(it.storeId ?: 0))
        }, {
            //选择现金券
            CouponSelect1Dialog(false, it.couponInfos, viewModel.getCouponCode(it.storeId ?: 0)) { couponInfo, isChecked ->
                if (isChecked) {
                    // A checked report from the dialog always clears this store's coupon, whatever
                    // couponInfo holds.
                    viewModel.removeCoupon(it.storeId ?: 0)
                } else {
                    // An unchecked pick toggles against the store's current code: with coupon A
                    // applied, picking B sets B and picking A again removes it.
                    if (couponInfo?.couponCode != it.couponCode) viewModel.setCoupon(it.storeId ?: 0, couponInfo!!) else viewModel.removeCoupon(it.storeId ?: 0)
                }
            }.show(childFragmentManager)
        })

    }

    override fun markDataLoaded() {
        super.markDataLoaded()

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter
        binding.viewModel = viewModel
        // Each emission re-reads the current settlement and pushes its storeGoodsList; a null
        // settlement passes null to the adapter.
        viewModel.refreshTrigger.observe(this, Observer {
            val sureOrder = viewModel.sureOrder.get()
            adapter.setData(sureOrder?.storeGoodsList)
        })
        // The view is inflated again on return from the address list: the view model keeps the
        // settlement and the chosen address, so the arguments apply only on the first load.
        if (viewModel.sureOrder.get() == null) args.sureOrder?.apply { viewModel.sureOrder.set(this) }
        // 未传入地址时，取默认地址，没有默认地址则取第一个
        if (viewModel.shippingAddress.get() == null) args.address?.apply { viewModel.shippingAddress.set(this) } ?: args.sureOrder?.addresses?.apply {
            // The first address is kept as a fallback and replaced by the first one flagged
            // default, ending the scan: for [A, B default, C default] B wins, for none flagged A
            // wins, and an empty list sets null.
            var mDefaultAddr: ShippingAddress? = null
            for (i in withIndex()) {
                if (i.index == 0) {
                    mDefaultAddr = i.value
                }
                if (i.value.isDefaultAddr()) {
                    mDefaultAddr = i.value
                    break
                }
            }

            viewModel.shippingAddress.set(mDefaultAddr)
        }

        binding.container.setOnClickListener {
            // Passes the settlement from the arguments, not the one the view model may have
            // reloaded since.
            findNavController().navigate(SureOrderFragmentDirections.actionSureOrderToAddress(true, args.sureOrder))
        }

        orderInfoViewModel.orderInfoLiveData.observe(this, OrderInfoObserver)
        viewModel.createOrderResult.observe(this, Observer {
            // Only an explicit true goes to the pay result screen; false or a null result opens
            // the order payment screen with the result attached.
            if (it?.isPaySuccess == true) {
                findNavController().navigate(SureOrderFragmentDirections.actionSureOrderToPayResult(3, it))
            } else {
                findNavController().navigate(SureOrderFragmentDirections.actionSureOrderToOrderPay(1, null,null, it))
            }
        })

        // 提交订单
        binding.submitButton.setOnClickListener {
            // A positive orderId means the order already exists, so submitting again does not call
            // submitOrder a second time.
            if (orderInfoViewModel.orderId > 0) {//已有订单则直接加载订单详情
                orderInfoViewModel.loadOrderInfo()
            } else {
                viewModel.submitOrder()
            }
        }

        binding.timeText.setOnClickListener {
            val sureOrder = viewModel.sureOrder.get()
            // The dialog opens only for a non-empty povertyList; a choice stores the id, marks it
            // as chosen and reloads the settlement, whose new data reaches the adapter through
            // refreshTrigger.
            if (sureOrder?.povertyList != null && sureOrder.povertyList!!.size > 0) {
                CountrySelectDialog(
                        list = sureOrder.povertyList!!,
                        selectedId = sureOrder.povertyId,
                        callback = {
                            viewModel.povertyId.set(it)
                            viewModel.povertyChecked.set(true)
                            viewModel.loadSureOrder()
                        }
                ).show(childFragmentManager)
            }
        }
    }


    object OrderInfoObserver : Observer<OrderInfo?> {
        override fun onChanged(it: OrderInfo?) {
        }
    }


    override fun shouldHideKeyboard(): Boolean {
        return true
    }

    /**
     * Layout id returned to BaseBindingFragment for this screen's binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.frg_sure_order
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

}
