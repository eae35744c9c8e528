/*
 * Lets the user request after-sale service for the order passed in the navigation args. The
 * fragment lists the order's items, picks a service type and reason through dialogs, collects
 * images and submits. An image goes from an image-adapter click to CameraDlg, then through
 * ImageHelper's permission and picker flow. It comes back via onRequestPermissionsResult or
 * onActivityResult to viewModel.uploadFile, and uploadedFileLive appends it to imageAdapter. The
 * commit menu item checks the parsed refund amount against the order's limit before calling
 * submitRefund. finishedLive then navigates to the order info screen.
 */
package com.ralvanix.obleto.view.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.OrderServiceBinding
import com.ralvanix.obleto.helper.ImageHelper
import app.ui.adapter2.UploadImageAdapter as AddImageAdapter
import app.ui.adapter2.OrderProductAdapter
import com.ralvanix.obleto.view.dialog.CameraDlg
import com.ralvanix.obleto.view.dialog.OrderServiceReasonDialog
import com.ralvanix.obleto.view.dialog.OrderServiceTypeDialog
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.OrderServiceRequestViewModel
import app.util.FileUtils
import app.util.PriceFormatter
import com.ralvanix.widget.recyclerview.decoration.GridCenterDecoration
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import java.io.File
import app.nav.args.OrderDirections2
import app.nav.args.OrderServiceRequestDirections
import app.nav.args.OrderServiceRequestFragmentArgs

class OrderServiceRequestFragment : BaseBindingFragment<OrderServiceBinding>() {

    private val args by navArgs<OrderServiceRequestFragmentArgs>()

    override fun getLayoutId() = R.layout.frg_order_service_request

    private val viewModel: OrderServiceRequestViewModel by viewModels { viewModelFactory() }

    private val imageHelper by lazy { ImageHelper(this) }

    private val adapter by lazy {
        // Tapping a product opens its detail page; a null SKU id is sent as 0L.
        OrderProductAdapter(viewModel.loginHelper.imageBaseUrl, itemCallback = {
            findNavController().navigate(
                OrderDirections2.actionToProductDetail(
                    it.productId,
                    it.productSkuId ?: 0L
                )
            )
        })
    }

    private val imageAdapter by lazy {
        AddImageAdapter(5, viewModel.loginHelper.imageBaseUrl) {
            // An existing image opens the full-screen viewer with a one-element array, built as
            // the base URL plus the item's relative url, starting at index 0. An empty slot asks
            // whether to use the camera or the gallery.
            if (it.isExistObj) {
                findNavController().navigate(
                    OrderServiceRequestDirections.actionOrderServiceRequestToViewImg(arrayOf(viewModel.loginHelper.imageBaseUrl + it.url), 0)
                )
            } else {

                CameraDlg {
                    if (it) {
                        //camera
                        imageHelper.requestCameraPermission()
                    } else {
                        //gallery
                        imageHelper.pickImageFromGallery()
                    }
                }.show(childFragmentManager)
            }
        }
    }

    override fun onViewBound() {
        super.onViewBound()
        mBinding.recyclerSecond.addItemDecoration(SpaceItemDecoration(10))
        mBinding.recyclerSecond.adapter = adapter
        // The item list is set once from the navigation args and is not reloaded here.
        adapter.setData(args.info.orderItemList)
        mBinding.setViewModel(viewModel)

        viewModel.refundAmountText.set(PriceFormatter.format(args.info.refundAmount))

        // TYPE_NULL stops the soft keyboard from editing this field unless the order has been
        // sent.
        if (!args.info.orderIsSend()) {
            mBinding.etSecond.inputType = InputType.TYPE_NULL
        }
        mBinding.tvSecond.setOnClickListener {
            // The dialog gets the current selection and the order's sent state, and the chosen
            // type is written back into viewModel.serviceType.
            OrderServiceTypeDialog(
                viewModel.serviceType.get(),
                args.info.orderIsSend()
            ) {
                viewModel.serviceType.set(it)
            }.show(childFragmentManager)
        }

        mBinding.tvThird.setOnClickListener {
            OrderServiceReasonDialog(viewModel, viewModel.selectedReason.get()) {
                viewModel.selectedReason.set(it)
            }.show(childFragmentManager)
        }

        viewModel.wordCountLive.observe(this) {
            // The count is shown against a fixed maximum of 100, for example 37 fills the progress
            // string with 37 and 100.
            mBinding.tvFirst.text = getString(R.string.progress, it, 100)
        }

        mBinding.recyclerFirst.addItemDecoration(GridCenterDecoration(10))
        mBinding.recyclerFirst.adapter = imageAdapter
        // Only files the view model reports as uploaded reach the adapter, so the submitted image
        // list holds uploaded items.
        viewModel.uploadedFileLive.observe(this, Observer {
            imageAdapter.addItem(it)
        })

        viewModel.finishedLive.observe(this, Observer {
            findNavController().navigate(
                OrderServiceRequestDirections.actionOrderServiceRequestToOrderInfo(
                    args.info.orderId
                )
            )
        })
    }

    /**
     * After permissions are granted, this repeats the action that needed them: 1000 opens the
     * camera, 1001 the gallery, and any other code does nothing.
     */
    private fun handlePermissionRequest(requestCode: Int) {
        when (requestCode) {
            1000 -> imageHelper.requestCameraPermission()
            1001 -> imageHelper.pickImageFromGallery()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker and camera results are ignored.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                101 -> {

                    // Handle result for specific request code
                    val selectedImageUri: Uri = data!!.data!!
                    // The gallery Uri is turned into a file path before upload.
                    val selectedImagePath =
                        FileUtils.getPath(requireContext(), selectedImageUri)
                    viewModel.uploadFile(File(selectedImagePath))
                }
                100 -> {

                    //handle result for camera
                    val cameraFile = imageHelper.imageFile
                    viewModel.uploadFile(cameraFile!!)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.commit, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Options-menu callbacks only run after this flag is set, so it is set before the view is
        // created.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuCommit -> {
                //提交信息
                val refundAmount = viewModel.parseRefundAmount()
                // The amount must not exceed the order's refundable amount. With a limit of 50.00,
                // entering 60 shows a toast naming 50.00 and nothing is submitted, while exactly
                // 50.00 is submitted.
                if (refundAmount > args.info.refundAmount) {
                    val message = requireContext().getString(
                        R.string.order_service_limit,
                        PriceFormatter.format(args.info.refundAmount)
                    )
                    showToast(message)
                } else {
                    viewModel.submitRefund(
                        args.info.orderId,
                        args.info.orderItemList!!,
                        imageAdapter.data ?: arrayListOf()
                    )
                }
                // The click is consumed whether or not the request was submitted.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check if all permissions are granted
        var allPermissionsGranted = true
        // The loop stops at the first denied permission and reports only that one to imageHelper.
        // An empty result array leaves the flag true, so the pending action runs.
        for (i in grantResults.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false
                imageHelper.onPermissionDenied(permissions[i])
                break
            }
        }
        if (allPermissionsGranted) {
            // All permissions granted
            handlePermissionRequest(requestCode)
        }
    }

}
