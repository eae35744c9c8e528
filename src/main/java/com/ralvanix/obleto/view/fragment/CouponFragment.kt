/*
 * Shows one coupon's details and the products it applies to, and sets the single action button
 * according to the coupon's state. The coupon is loaded on every resume, using the coupon id and
 * type from the navigation arguments. Each coupon event from the view model refills the binding
 * and the product list, then re-chooses the button's text and click action. A successful receive
 * sets couponCount to 1 and reloads the coupon. From then on, the button follows the
 * received-coupon statuses instead of the coupon-center ones.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.CouponListBinding
import app.ui.adapter2.CouponProductAdapter as CouponProductInfoAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.CouponViewModel
import com.ralvanix.widget.recyclerview.decoration.SpacingItemDecoration as GridSpaceItemDecoration
import app.nav.args.CouponDirections2
import app.nav.args.CouponFragmentArgs

/**
 * 优惠券详情
 */
class CouponFragment : BaseBindingFragment<CouponListBinding>() {

    private val viewModel by viewModels<CouponViewModel> { viewModelFactory }
    /**
     * Lazy, so viewModel and the nav controller are first used only when the recycler is attached
     * in markDataLoaded; tapping a product opens its detail by the item's id.
     */
    private val adapter by lazy {
        CouponProductInfoAdapter(viewModel.loginHelper.imageBaseUrl, {
            findNavController().navigate(CouponDirections2.actionToProductDetail(it.id))
        })
    }
    private val args by navArgs<CouponFragmentArgs>()
    override fun getLayoutId(): Int = R.layout.frg_coupon


    /**
     * For a product coupon, opens the product with its sku; any other coupon opens its store.
     */
    private val useListener = View.OnClickListener {
        binding.couponInfo?.also {
            if (it.isProductCoupon()) {
                findNavController().navigate(
                    CouponDirections2.actionToProductDetail(
                        it.productId, it.skuId
                    )
                )
            } else {
                findNavController().navigate(
                    CouponDirections2.actionToStore(it.storeId)
                )
            }
        }
    }

    private val publishListener = View.OnClickListener {
        // The receive call runs only inside runWhenLoggedIn, so tapping the button while logged
        // out does not request the coupon from here.
        viewModel.loginHelper.runWhenLoggedIn {
            binding.couponInfo?.also {
                viewModel.receiveCoupon(it)
            }
        }
    }

    override fun markDataLoaded() {
        super.markDataLoaded()

        binding.mRecycler.addItemDecoration(GridSpaceItemDecoration(10))
        binding.mRecycler.adapter = adapter

        // couponCount starts as the navigation type; receiveResult later overwrites it with 1.
        binding.couponCount = args.type
        viewModel.couponInfoEvent.observe(this, Observer {
            binding.couponInfo = it

            if (!it.productList.isNullOrEmpty()) {
                binding.mRecycler.visibility = View.VISIBLE
            } else {
                binding.mRecycler.visibility = View.GONE
            }

            adapter.setData(it.productList)

            // Clears the previous click action first, so states that set only text below leave a
            // button whose clicks do nothing.
            binding.mButton.setOnClickListener(null)

            it.apply {
                // Any couponCount other than 1, including null, uses infoStatus; only 1 uses
                // status.
                if (binding.couponCount == null || binding.couponCount != 1) {
                    //领券中心的优惠券
                    when (infoStatus) {
                        0 -> {
                            // With infoStatus 0, holdstatus true means the user already has the
                            // coupon, so the button offers use; otherwise it offers receiving.
                            if (it.holdstatus) {
                                binding.mButton.setText(R.string.use_now)
                                binding.mButton.setOnClickListener(
                                    useListener
                                )
                            } else {
                                binding.mButton.setText(R.string.status_publish)
                                binding.mButton.setOnClickListener(
                                    publishListener
                                )
                            }
                        }
                        3 -> binding.mButton.setText(R.string.status_down)
                        2 -> binding.mButton.setText(R.string.status_over)
                        1 -> binding.mButton.setText(R.string.status_history)
                    }
                } else {
                    // Statuses not listed here keep the text from the layout or the last event,
                    // with no click action.
                    when (status) {
                        3,
                        4 -> {
                            binding.mButton.setText(R.string.is_used)
                        }

                        5 -> {
                            binding.mButton.setText(R.string.status_history)
                        }

                        2 -> {
                            binding.mButton.setText(R.string.use_now)
                            binding.mButton.setOnClickListener(
                                useListener
                            )
                        }

                    }
                }
            }
        })

        viewModel.receiveResult.observe(this, Observer {
            binding.couponCount = 1
            // Reloads with type 1, so the next coupon event takes the received-coupon branch; a
            // missing id in the result falls back to 0.
            viewModel.loadCouponInfo(it.second ?: 0L, 1)
        })
        // Handles clicks only until the first coupon event arrives, because each event clears the
        // listener at the start.
        binding.mButton.setOnClickListener {
            binding.couponInfo?.apply {
                if (hasGet()) {
                    findNavController().navigate(CouponDirections2.actionToStore(storeId))
                } else {
                    viewModel.receiveCoupon(this)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Falls back to args.type while couponCount is still null; after a receive, couponCount
        // keeps the reload at type 1.
        viewModel.loadCouponInfo(args.couponId, binding.couponCount ?: args.type)
    }
}
