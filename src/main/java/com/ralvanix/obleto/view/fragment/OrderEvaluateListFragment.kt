/*
 * Lists an order's evaluation details and opens an image viewer when image data arrives. On data
 * load it requests the details for the order id from navigation arguments, attaches the list
 * adapter, then observes four view model streams. The detail list feeds the adapter, and three
 * image streams each prefix relative paths with the login helper's image base URL before
 * navigating to the viewer with a start index. Both adapters get the same view model instance.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.SwipeListBinding
import com.ralvanix.obleto.model.bean.EvaluateDetail
import app.ui.adapter2.EvaluateDetailAdapter as EvaluateDetailListAdapter
import app.ui.adapter2.EvaluatePhotoAdapter as ViewImageShowAdapter
import com.ralvanix.obleto.viewModelFactory
import com.ralvanix.obleto.vm.EvaluateViewModel
import app.nav.args.OrderEvalDirections
import app.nav.args.OrderEvaluateListFragmentArgs

class OrderEvaluateListFragment : BaseBindingFragment<SwipeListBinding>() {

    private val args: OrderEvaluateListFragmentArgs by navArgs()

    private val viewModel by viewModels<EvaluateViewModel> { viewModelFactory(this) }

    private val viewImageShowAdapter by lazy { ViewImageShowAdapter(viewModel, arrayListOf()) }

    private val evaluateDetailListAdapter: EvaluateDetailListAdapter by lazy { EvaluateDetailListAdapter(viewModel, viewImageShowAdapter) }

    override fun getLayoutId(): Int = R.layout.frg_order_evaluate

    override fun markDataLoaded() {
        super.markDataLoaded()
        viewModel.loadEvaluateDetail(args.orderId)
        mBinding.rvList.adapter = evaluateDetailListAdapter
        viewModel.detailList.observe(this, Observer { evaluateDetailListAdapter.setData(it as ArrayList<EvaluateDetail>) })

        // 评论详情图片浏览，从点击的位置开始
        viewModel.detailByPosition.observe(this, Observer { result ->
            result.forEach {
                // consultPic is a comma-separated path list, e.g. "a.jpg,b.jpg" with key 1 opens
                // the viewer on the second of two full URLs.
                val images = it.value.consultPic?.split(",")
                val imageUrls = arrayListOf<String>()
                images!!.forEach { url -> imageUrls.add(viewModel.loginHelper.imageBaseUrl + url) }
                // Navigation runs once per map entry, using the entry key as the starting
                // position.
                findNavController().navigate(OrderEvalDirections.toViewImages(imageUrls.toTypedArray(), it.key))
            }
        })

        // 单张图片浏览
        viewModel.textResult.observe(this, Observer { result ->
            val imageUrls = arrayListOf<String>().also { it.add(viewModel.loginHelper.imageBaseUrl + result) }
            // A single image always opens at index 0.
            findNavController().navigate(OrderEvalDirections.toViewImages(imageUrls.toTypedArray(), 0))
        })

        // 用户评论晒图浏览，从点击的位置开始
        viewModel.imageUrlsByPosition.observe(this, Observer { imageUrls ->
            imageUrls.forEach {
                val images = arrayListOf<String>()
                // Each entry's value holds relative paths and its key is the index to start at.
                it.value.forEach { url -> images.add(viewModel.loginHelper.imageBaseUrl + url) }
                findNavController().navigate(OrderEvalDirections.toViewImages(images.toTypedArray(), it.key))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
