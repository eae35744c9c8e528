/*
 * Shows one store's details from navigation arguments: once data loading is marked, it binds the
 * view model's loginHelper imageBaseUrl and the passed info to the layout, and a tap on the rating
 * view navigates onward.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.StoreInfoBinding
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.ShopDetailViewModel
import app.nav.args.SellInfoDirections
import app.nav.args.SellInfoArgs

class SellInfoFragment : BaseBindingFragment<StoreInfoBinding>() {

    private val viewModel: ShopDetailViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val args: SellInfoArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.frg_shop_info

    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.setStoreName(viewModel.loginHelper.imageBaseUrl)
        mBinding.setStoreInfo(args.info)
        mBinding.ratingView.setOnClickListener {
            // Passes storeId from the same args.info bound above, so the next screen opens for the
            // store currently shown.
            findNavController().navigate(SellInfoDirections.storeZzAction(args.info.storeId))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
