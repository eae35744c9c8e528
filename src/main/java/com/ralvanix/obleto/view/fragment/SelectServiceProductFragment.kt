/*
 * Lists the products of the order passed in the navigation args so the user can choose which ones
 * a service request covers. The title text works as a select-all toggle, and the adapter's first
 * callback keeps its selected state in step. Tapping an item opens product details. The action
 * button sends the chosen products and the order id to the view model. When orderRefundInfo emits,
 * the fragment navigates to the service request screen with that result.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.ToolbarListBinding
import com.ralvanix.obleto.model.bean.OrderServiceInfo
import app.ui.adapter2.ServiceProductAdapter as SelectServiceProductAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.RefundHistoryViewModel
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import app.nav.args.ProductSelectDirections
import app.nav.args.SelectServiceProductFragmentArgs

class SelectServiceProductFragment : BaseBindingFragment<ToolbarListBinding>() {

    private val args: SelectServiceProductFragmentArgs by navArgs()

    private val viewModel by viewModels<RefundHistoryViewModel>(factoryProducer = { viewModelFactory })

    private val adapter by lazy {
        // The first callback copies the adapter's reported selection state onto the title. The
        // second opens product info and sends a null productSkuId as 0L.
        SelectServiceProductAdapter(viewModel.loginHelper.imageBaseUrl,
            { selected ->
                mBinding.titleText.isSelected = selected
            },
            {
                findNavController().navigate(
                    ProductSelectDirections.productInfoAction(it.productId, it.productSkuId ?: 0L)
                )
            }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_select_service_product
    }

    override fun onViewBound() {
        super.onViewBound()
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        mBinding.recyclerView.adapter = adapter
        // The list comes straight from the args, with no fetch.
        adapter.setData(args.info.products)
        mBinding.titleText.setOnClickListener {
            // The title's selected flag decides the toggle direction: clear all when set,
            // otherwise select all.
            if (mBinding.titleText.isSelected) {
                adapter.clearSelection()
            } else {
                adapter.selectAll()
            }
        }
        // Navigation waits for the view model's response rather than happening on the button tap.
        viewModel.orderRefundInfo.observe(this, Observer {
            findNavController().navigate(
                ProductSelectDirections.serviceRequestAction(it)
            )
        })
        mBinding.actionButton.setOnClickListener {
            val selectedProducts = adapter.getSelectedItems()
            // With no products selected, a tip is shown and no request is sent.
            if (selectedProducts.isNotEmpty()) {
                val info = OrderServiceInfo(args.info.orderId, selectedProducts)
                viewModel.requestServiceInfo(info)
            } else {
                showTipById(R.string.select_service_product_tip)
            }
        }
    }

}
