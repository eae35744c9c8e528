/*
 * Shows details for the store whose id arrives as a navigation argument, bound to StoreZzViewModel
 * through data binding. markDataLoaded binds the view model, requests the info and wires
 * imageView10, whose tap opens an image viewer for the single licence picture.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.StoreZzBinding
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.StoreZzViewModel
import app.nav.args.StoreImagesDirections
import app.nav.args.StoreZzFragmentArgs

class StoreZzFragment : BaseBindingFragment<StoreZzBinding>() {

    private val args by navArgs<StoreZzFragmentArgs>()

    private val viewModel by viewModels<StoreZzViewModel> {
        viewModelFactory(this)
    }

    override fun getLayoutId() = R.layout.frg_store_zz

    override fun markDataLoaded() {
        super.markDataLoaded()
        mBinding.setViewModel(viewModel)
        viewModel.loadStoreZzInfo(args.id)
        mBinding.imageView10.setOnClickListener {
            // A tap before the info has loaded finds null and is ignored. The URL is plain
            // concatenation, so any separator must already be in imageBaseUrl or licensePic.
            val info = viewModel.storeZzInfo.get()
            if (info != null) {
                findNavController().navigate(
                    StoreImagesDirections.toViewImages(
                        arrayOf(
                            viewModel.loginHelper
                                .imageBaseUrl + info.licensePic
                        )
                    )
                )
            }
        }
    }
}
