/*
 * Shows a paged, pull-to-refresh grid of products for the store id in the navigation args and lets
 * the user pick one. The view model sends pages through productList and failures through
 * loadError. Each of these observers stops the spinners and shows the empty view when the adapter
 * holds nothing. A pick either posts a SelectProductEvent and pops back, or opens that product's
 * detail screen.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.ProductTgBinding
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.event.SelectProductEvent
import app.ui.adapter2.ProductSelectAdapter as SelectProductAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ProductTgViewModel
import com.ralvanix.widget.recyclerview.decoration.GridCenterDecoration
import org.greenrobot.eventbus.EventBus
import app.nav.args.SelectProductDirections
import app.nav.args.SelectProductFragmentArgs

class SelectProductFragment : BaseBindingFragment<ProductTgBinding>() {

    private val args: SelectProductFragmentArgs by navArgs()

    private val viewModel by viewModels<ProductTgViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Lazy, so the view model and its image base url are read only when the adapter is first used.
     * The toTg flag from onSelect decides between handing the product back through EventBus and
     * opening its detail page by id.
     */
    private val adapter by lazy {
        SelectProductAdapter(viewModel.loginHelper.imageBaseUrl, onSelect = { info: ProductInfo, toTg: Boolean ->
            if (toTg) {
                EventBus.getDefault().post(SelectProductEvent(info))
                findNavController().navigateUp()
            } else {
                findNavController().navigate(
                    SelectProductDirections.actionSelectProductToProduct(info.id)
                )
            }
        })
    }

    override fun onViewBound() {
        super.onViewBound()

        mBinding.setViewModel(viewModel)
        mBinding.recyclerView.addItemDecoration(GridCenterDecoration(10))
        mBinding.recyclerView.adapter = adapter

        mBinding.refreshLayout.setOnRefreshListener {
            // With first = true, paging starts again from the first page. The store id from args
            // is passed as the categoryId.
            viewModel.fetchProducts(first = true, categoryId = args.storeId)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.fetchProducts(first = false, categoryId = args.storeId)
        }

        // On a failure, the list keeps whatever it already shows. The empty view appears only if
        // nothing was ever loaded.
        viewModel.loadError.observe(this, Observer {
            finishRefresh()
            if (adapter.hasData().not()) {
                showEmptyView()
            }
        })
        viewModel.productList.observe(this, Observer {
            finishRefresh()
            // Load-more stays enabled only while the latest page reports hasMore.
            mBinding.refreshLayout.setEnableLoadMore(it.hasMore)
            // A refresh result replaces the whole list, while a load-more result is appended to
            // it.
            if (it.isRefresh) {
                adapter.setData(it.data)
            } else {
                adapter.addAll(it.data)
            }
            if (adapter.hasData().not()) {
                showEmptyView()
            }
        })
        // A keyword change restarts paging from the first page for the same store.
        viewModel.keyWordEvent.observe(this, Observer {
            viewModel.fetchProducts(first = true, categoryId = args.storeId)
        })
        // The initial load uses the same call as pull-to-refresh.
        viewModel.fetchProducts(first = true, categoryId = args.storeId)
    }

    /**
     * Both indicators are stopped because a response does not say whether refresh or load-more
     * triggered it.
     */
    private fun finishRefresh() {
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }

    override fun getLayoutId() = R.layout.frg_select_product
}
