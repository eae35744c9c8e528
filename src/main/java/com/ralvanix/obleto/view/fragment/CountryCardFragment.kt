/*
 * Shows CountryCard entries from AccountCenterViewModel in a pull-to-refresh list. The first load
 * is started at the end of onViewBound, and each pull calls loadCouponBalance again. Every
 * emission of cardsLiveData ends the refresh animation and replaces the adapter's data. When the
 * list is empty, it also shows an error view with a retry.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.CoordinatorListBinding
import com.ralvanix.obleto.model.bean.CountryCard
import app.obleto.nav.ObletoDirections
import app.ui.adapter2.CountryCardAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.AccountCenterViewModel

class CountryCardFragment : BaseBindingFragment<CoordinatorListBinding>() {

    private val viewModel: AccountCenterViewModel by viewModels { viewModelFactory(this) }
    /**
     * The adapter is lazy, so the click lambda that calls findNavController is built only when
     * onViewBound first attaches the adapter.
     */
    private val adapter: CountryCardAdapter by lazy {
        CountryCardAdapter {
            // Type 0 cards open the mall main screen. Any other type opens the store of the card's
            // flagStoreId.
            if (it.type == CountryCard.TYPE_PLANT) {
                findNavController().navigate(
                    ObletoDirections.createActionMallToMain()
                )
            } else {
                findNavController().navigate(ObletoDirections.createActionToStore(it.flagStoreId))
            }
        }
    }

    override fun onViewBound() {
        super.onViewBound()
        mBinding.refreshLayout.setOnRefreshListener { viewModel.loadCouponBalance() }
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10, true))
        viewModel.cardsLiveData.observe(this, Observer { datas: ArrayList<CountryCard> ->
            stopRefreshing()
            adapter.setData(datas)
            // The emptiness check runs after setData, so it looks at the list that was just
            // delivered.
            if (!adapter.hasData()) {
                // The retry reloads the same data, and a later non-empty emission fills the
                // adapter again through this observer.
                showErrorView(getString(R.string.xczxthq_empty)) { viewModel.loadCouponBalance() }
            }
        })
        viewModel.loadCouponBalance()
    }

    fun stopRefreshing() {
        mBinding.refreshLayout.finishRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Ends any running refresh animation when the screen pauses, so a load that has not
        // emitted does not keep it spinning.
        stopRefreshing()
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_country_card
    }
}
