/*
 * Lets the user choose Alipay or WeChat Pay for either an order payment or a recharge, then starts
 * that payment and moves to a result screen. The navigation argument payType picks the mode: 1
 * means order payment, and any other value means recharge. The radio group writes the payType
 * field, and the action button reads it to decide which PayViewModel request to make. The view
 * model replies through LiveData: an Alipay order string goes to PayHelper, and WeChat parameters
 * go to the WeChat SDK. Alipay results return through PayCallback and WeChat results through a
 * PayByWxEvent, and both end in navigateResult.
 */
package com.ralvanix.obleto.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.RadioGroupBinding
import com.ralvanix.obleto.model.bean.WxPayInfo
import com.ralvanix.obleto.model.event.PayByWxEvent
import com.ralvanix.obleto.view.pay.alipay.PayCallback
import com.ralvanix.obleto.view.pay.alipay.PayHelper
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.PayViewModel
import app.util.PriceFormatter
import app.util.DateUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.nav.args.OrderPayFragmentArgs
import app.nav.args.OrderPayFragmentDirections

/**
 * 支付方式选择
 *
 */
class OrderPayFragment : BaseBindingFragment<RadioGroupBinding>() {
    private val args: OrderPayFragmentArgs by navArgs()
    private val viewModel by viewModels<PayViewModel> { viewModelFactory(this) }
    private var wxApi: IWXAPI? = null
    // 6 为支付宝，2 为微信
    private var payType: Int = 6

    override fun getLayoutId() = R.layout.frg_order_pay_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole life. This lets handleWxPayEvent receive the WeChat result when the
        // user comes back from the WeChat app.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewBound() {
        super.onViewBound()
        // 1 为订单支付，其余为充值
        if (args.payType == 1) {
            // In order mode the view model gets the order id and the pay info passed in. The price
            // uses the order's amount and falls back to payInfo's amount when that is null.
            viewModel.createOrderById(args.orderInfo?.oid)
            viewModel.applyOrderInfo(args.payInfo)
            mBinding.priceView.text =
                PriceFormatter.format(args.orderInfo?.payAmount ?: args.payInfo?.payAmount)
        } else {
            // In recharge mode the price text is empty when no rechargeMoney was passed.
            mBinding.priceView.text = args.rechargeMoney?.let { PriceFormatter.format(it) } ?: ""
            mBinding.titleView.setText(R.string.recharge_tip)
        }
        mBinding.actionButton.setOnClickListener {
            when (payType) {
                6 -> {
                    // Alipay is the only channel checked for installation; when it is missing, a
                    // toast is shown and no request is made.
                    val installed = PriceFormatter.isAlipayInstalled(context)
                    if (!installed) {
                        showToast(getString(R.string.intall_zfb))
                    } else {
                        // 支付宝支付
                        if (args.payType == 1) {
                            viewModel.requestPayment()
                        } else {
                            viewModel.recharge(args.rechargeMoney, payType)
                        }
                    }

                }
                2 -> {
                    if (args.payType == 1) {
                        viewModel.requestWxPay()
                    } else {
                        viewModel.recharge(args.rechargeMoney, 6)
                    }
                }
                else -> {}
            }
        }
        // Any checked id other than the two radio buttons leaves payType unchanged.
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioZFB -> payType = 6
                R.id.radioWX -> payType = 2
                else -> {}
            }
        }

        // Each LiveData drives one step: payInfo starts Alipay, wxPayInfo starts WeChat,
        // remainingSeconds rewrites the title as a countdown, and timeout or closeDialog leaves
        // this screen.
        viewModel.payInfo.observe(this) { startPay(it) }
        viewModel.wxPayInfo.observe(this) { launchWxPay(it) }
        viewModel.remainingSeconds.observe(this) { mBinding.titleView.text = getString(R.string.count_down_dfk, formatCountdown(it)) }
        viewModel.timeout.observe(this) { findNavController().popBackStack() }
        viewModel.closeDialog.observe(this){findNavController().popBackStack()}
        mBinding.toolbar.setNavigationOnClickListener {
            if (args.payType == 1) {
                val paySn = viewModel.paySn
                // In order mode, if the view model has no paySn yet, pressing back shows no dialog
                // and does nothing.
                if (paySn != null) {
                    showCommonDialogByText(
                        getString(R.string.sure_giveup),
                        positiveAction = {
                            findNavController().navigate(OrderPayFragmentDirections.actionOrderPayToPayOrderList(paySn))
                        })
                }
            } else {
                showCommonDialogByText(
                    getString(R.string.sure_giveup),
                    positiveAction = {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }

    // 微信支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleWxPayEvent(event: PayByWxEvent) {
        // Called on the main thread, so navigation is allowed here.
        navigateResult(event.result, true)
    }

    private fun startPay(info: String) {
        // PayHelper runs against the host activity. Its error callback maps to a false result and
        // its success callback to a true result.
        PayHelper.pay(requireActivity(), info, object : PayCallback {
            override fun onError(info: String) {
                Logger.d("支付错误结果信息：$info")
                navigateResult(false)
            }

            override fun onSuccess(info: String) {
                Logger.d("支付结果信息：$info")
                navigateResult(true)
            }
        })
    }

    /**
     * Each unit is appended only when DateUtils reports it as positive, so zero units are left
     * out. For example, zero hours and five minutes gives text with no hour part.
     */
    private fun formatCountdown(seconds: Long): String {
        val builder = StringBuilder()
        if (DateUtils.days(seconds) > 0) {
            builder.append(getString(R.string.d, DateUtils.days(seconds)))
        }
        if (DateUtils.hours(seconds) > 0) {
            builder.append(getString(R.string.h, DateUtils.hours(seconds)))
        }
        if (DateUtils.minutes(seconds) > 0) {
            builder.append(getString(R.string.m, DateUtils.minutes(seconds)))
        }
        if (DateUtils.seconds(seconds) > 0) {
            builder.append(getString(R.string.s, DateUtils.seconds(seconds)))
        }
        // 兜底，处理时间过期与未查到时间，设置为0秒
        if (builder.isEmpty()) {
            builder.append(getString(R.string.s, 0))
        }
        return builder.toString()
    }

    /**
     * Order payment goes to the pay result with the selected payType and payment info; recharge
     * goes to the recharge result with the outcome.
     */
    private fun navigateResult(result: Boolean, isWx: Boolean = false) {
        if (args.payType == 1) {
            findNavController().navigate(
                OrderPayFragmentDirections.actionOrderPayToPayResult(
                    payType,
                    viewModel.orderInfo
                )
            )
        } else {
            findNavController().navigate(OrderPayFragmentDirections.actionOrderPayToRechargeResult(result))
        }
    }

    private fun launchWxPay(info: WxPayInfo) {
        // Each WxPayInfo emission creates a new API instance from the appId in the response, and
        // registerApp must run before sendReq.
        wxApi = WXAPIFactory.createWXAPI(requireContext(), info.appId)
        wxApi?.registerApp(info.appId)

        // The request fields are copied one-for-one from WxPayInfo, with packAge going into
        // packageValue.
        val request = PayReq()
        request.appId = info.appId
        request.partnerId = info.partnerId
        request.prepayId = info.prepayId
        request.nonceStr = info.nonceStr
        request.timeStamp = info.timeStamp
        request.packageValue = info.packAge
        request.sign = info.sign
        request.extData = "com.example.shopapp"
        wxApi?.sendReq(request)
    }
}
