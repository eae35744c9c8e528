/*
 * Lists an order's refund records and lets the user track a refund's shipment or open its images.
 * RefundHistoryViewModel loads the records for the order id from the navigation arguments, and
 * ExpListViewModel looks up shipping routes. An adapter callback stores the courier and tracking
 * number in fields before it starts the query. When route data arrives, the express dialog shows
 * those stored values together with the route.
 */
package com.ralvanix.obleto.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import com.ralvanix.obleto.R
import app.databinding.RecyclerToolbarBinding
import app.ui.adapter2.RefundAdapter as RefundHistoryAdapter
import com.ralvanix.obleto.view.dialog.ExpressDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ExpListViewModel
import com.ralvanix.obleto.vm.RefundHistoryViewModel
import app.nav.args.RefundDirections
import app.nav.args.RefundHistoryFragmentArgs

class RefundHistoryFragment : BaseBindingFragment<RecyclerToolbarBinding>() {
    override fun getLayoutId(): Int = R.layout.frg_refund_history

    private val args by navArgs<RefundHistoryFragmentArgs>()
    private val viewModel by viewModels<RefundHistoryViewModel> {
        viewModelFactory()
    }
    private val expressViewModel by viewModels<ExpListViewModel> {
        viewModelFactory()
    }

    /**
     * Built lazily because it needs the view model's image base URL. The first callback is empty,
     * so that adapter action does nothing here.
     */
    private val adapter by lazy {
        RefundHistoryAdapter(viewModel.loginHelper.imageBaseUrl, {

        }, {
            expressCom = it.expressCom
            expressNo = it.expressNo
            expressViewModel.queryExpress(it.expressNo, it.expressComNo, it.mobile)
        }, { images, i ->
            // image paths are relative, so prefix each one before opening the viewer
            findNavController().navigate(RefundDirections.toViewImages(images!!.map { viewModel.loginHelper.imageBaseUrl + it }.toTypedArray(), i))
        })
    }

    /**
     * These fields hold the last queried courier and number, starting empty. Each query overwrites
     * them, so the dialog shows whichever shipment was requested last.
     */
    private var expressCom: String = ""
    private var expressNo: String = ""

    override fun markDataLoaded() {
        super.markDataLoaded()

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.adapter = adapter

        // Each list update replaces the adapter data. If the adapter ends up empty, an error view
        // appears whose click reloads the same order.
        viewModel.refundList.observe(this, {
            adapter.setData(it)
            if (!adapter.hasData()) {
                showErrorView(
                    getString(R.string.refund_history_empty),
                    View.OnClickListener {
                        viewModel.loadRefundHistory(args.orderId)
                    })
            }
        })

        // Every route result opens a new express dialog, using the courier and number stored when
        // the query began.
        expressViewModel.routeData.observe(this, {
            val fragment = ExpressDialog(expressCom, expressNo, it)
            fragment.show(childFragmentManager)
        })

        // The initial load runs after both observers are attached.
        viewModel.loadRefundHistory(args.orderId)
    }
}
