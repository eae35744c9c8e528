/*
 * Builds a bottom dialog showing a shareable product card with a main picture, extra pictures, a
 * store-tagged name, a price and a QR code, and exports that card as an image. initView finds the
 * views and observes the view model's product and saved QR-path LiveData. It then asks the view
 * model to load the product and save the QR code. onBindProduct fills the card when the product
 * arrives, and the picker adapter's callback splits each new selection between the main picture
 * and the bottom list. Each share button renders the whole card view to a bitmap, then saves it or
 * sends it.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.Product
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.view.adapter.ShareProductImageAdapter
import com.ralvanix.obleto.vm.ProductDetailViewModel

import androidx.lifecycle.Observer

import com.ralvanix.core.config.Config
import app.ui.util.ImageLoader2
import app.account.ImageSaver
import app.account.WechatShareHelper
import app.account.ProductTagSpan
import text.PriceTextFormatter
import text.ViewBitmapHelper
import app.ui.adapter2.ShareProductImageAdapter2
import app.util.PriceFormatter
import app.util.FileUtils
import com.ralvanix.widget.recyclerview.decoration.GridCenterDecoration
import com.ralvanix.widget.recyclerview.decoration.SpacingItemDecoration as GridSpaceItemDecoration

import app.util.Logger

import java.io.File
import java.math.BigDecimal
import java.util.UUID

/**
 * The view model supplies the image base URL, the user info, the product and QR LiveData, and the
 * load and save calls used below.
 */
class ShareProductDialog(
    private val productId: Long,
    private val viewModel: ProductDetailViewModel
) : BaseDialogFragment() {

    /**
     * All of these are assigned in initView, and reading any of them before that throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var logoImage: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var bottomRecyclerView: RecyclerView
    private lateinit var nameText: TextView
    private lateinit var priceText: TextView
    private lateinit var oldPriceText: TextView
    private lateinit var shareView: ConstraintLayout
    private lateinit var codeImage: ImageView

    override fun getLayoutId(): Int = R.layout.dlg_share_product

    override fun getDialogLocation(): DialogLocation = DialogLocation.bottom

    /**
     * The callback receives the adapter's current selection list. Image names are joined to the
     * base URL here, but the bottom adapter is given bare names.
     */
    private val adapter: ShareProductImageAdapter by lazy {
        val requestUri = viewModel.loginHelper.imageBaseUrl
        ShareProductImageAdapter(requestUri) {
            // The first selected image becomes the main picture, the rest go to the bottom list
            if (it.isNotEmpty()) {
                // On an empty selection the main picture keeps its previous image, but the bottom
                // list is still replaced, with an empty list.
                ImageLoader2.loadImage(logoImage, viewModel.loginHelper.imageBaseUrl + it[0])
            }

            val items = arrayListOf<String>()
            // For example, a selection of [a, b, c] gives [b, c], and a single image gives an
            // empty list.
            for (i in 1 until it.size) {
                items.add(it[i])
            }

            selectedAdapter.setData(items)
            selectedAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This adapter is also created lazily; it is first touched when initView attaches it to the
     * bottom list.
     */
    private val selectedAdapter: ShareProductImageAdapter2 by lazy {
        ShareProductImageAdapter2(viewModel.loginHelper.imageBaseUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the title-less style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun initView(root: View) {
        codeImage = root.findViewById(R.id.ivCode)
        logoImage = root.findViewById(R.id.ivLogo)
        root.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        nameText = root.findViewById(R.id.tvName)
        priceText = root.findViewById(R.id.tvPrice)
        oldPriceText = root.findViewById(R.id.tvOldPrice)

        shareView = root.findViewById(R.id.viewShare)
        bottomRecyclerView = root.findViewById(R.id.recyclerViewBottom)
        // The top list uses spacing decoration and the bottom list uses centering decoration, both
        // with the value 10.
        bottomRecyclerView.addItemDecoration(GridCenterDecoration(10))
        bottomRecyclerView.adapter = selectedAdapter

        recyclerView = root.findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(GridSpaceItemDecoration(10))
        recyclerView.adapter = adapter

        // The title is only set when userInfo is a UserInfo. Otherwise the layout's own text
        // stays.
        val info = viewModel.loginHelper.userInfo
        if (info is UserInfo) {
            val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
            tvTitle.setText(
                if (info.isRegimentalCommander)
                    R.string.product_share_tip
                else
                    R.string.product_share_tip1
            )
        }

        // Every emission rebinds the whole card, and the observer lives as long as this fragment's
        // lifecycle.
        viewModel.productData.observe(this, Observer {
            onBindProduct(it)
        })
        viewModel.loadProductDetail(productId)

        viewModel.savedImagePathLiveData.observe(this, Observer {
            ImageLoader2.loadImage(codeImage, it)
        })

        val savedImageFile = Config.getImagePath(requireContext()).path
        viewModel.saveQrCode(savedImageFile, productId)

        // All three buttons call shareView, which branches on the id of the clicked view.
        root.findViewById<TextView>(R.id.tvShareToQQ).setOnClickListener {
            shareView(it)
        }

        root.findViewById<TextView>(R.id.tvShareToWX).setOnClickListener {
            shareView(it)
        }

        root.findViewById<TextView>(R.id.tvShareToLocal).setOnClickListener {
            shareView(it)
        }
    }

    private fun onBindProduct(product: Product) {
        ImageLoader2.loadImage(logoImage, viewModel.loginHelper.imageBaseUrl + product.defaultPic())
        // The default picture is put into the adapter's selection, so it starts out selected and
        // matches the main picture loaded above.
        adapter.setData(product.pics())
        adapter.selectedImages.add(product.defaultPic())


        updateNameText(product)

        var price: BigDecimal?
        if (product.theme?.inAty() == true) {
            oldPriceText.visibility = View.VISIBLE
            val string = requireContext().getString(
                R.string.money_value1,
                PriceFormatter.format(product.defaultSku()?.price)
            )
            PriceTextFormatter.setStrikeThrough(oldPriceText, string)
            price =  product.defaultSku()?.promotionPrice
        } else {
            oldPriceText.visibility = View.GONE
            price = product.defaultSku()?.price
        }
        // The log line records the promotion price, the regular price and the price chosen, so the
        // branch taken can be checked.
        Logger.log("当前价格：${product.defaultSku()?.promotionPrice},${product.defaultSku()?.price},${price}")

        // The price text is made of the currency unit, the formatted price and the
        // product_detail_ratio suffix.
        PriceTextFormatter.setPriceText(
            priceText, getString(R.string.money_unit),
            PriceFormatter.format(price),
            getString(R.string.product_detail_ratio)
        )
    }

    private fun updateNameText(result: Product) {
        val colorTag = ContextCompat.getColor(requireContext(), R.color.warn)
        // The tag background color depends on the store type. STORE_TYPE_PERSONAL reuses the warn
        // color, and unknown types fall back to the same color as STORE_TYPE_COM.
        val color = when (result.storeType) {
            ProductInfo.STORE_TYPE_ZY -> {
                ContextCompat.getColor(requireContext(), R.color.warn_limit_txt)
            }
            ProductInfo.STORE_TYPE_COM -> {
                ContextCompat.getColor(requireContext(), R.color.xy)
            }
            ProductInfo.STORE_TYPE_PERSONAL -> {
                colorTag
            }
            else -> {
                ContextCompat.getColor(requireContext(), R.color.xy)
            }
        }
        val colorText = ContextCompat.getColor(requireContext(), R.color.white_f)
        // Only STORE_TYPE_ZY uses shop_zy; every other type uses empty_str.
        val flag = when (result.storeType) {
            ProductInfo.STORE_TYPE_ZY -> {
                getString(R.string.shop_zy)
            }
            ProductInfo.STORE_TYPE_COM -> {
                getString(R.string.empty_str)
            }
            ProductInfo.STORE_TYPE_PERSONAL -> {
                getString(R.string.empty_str)
            }
            else -> {
                getString(R.string.empty_str)
            }
        }

        if (flag.isNotEmpty()) {
            // The span covers only the flag characters. For a 2-character flag the tag spans
            // indices 0 to 2, and the space and the name stay plain.
            val spannable = SpannableStringBuilder("$flag ${result.name}")
            spannable.setSpan(
                ProductTagSpan(color, colorText, 3), 0, flag.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            nameText.text = spannable
        } else {
            nameText.text = result.name
        }
    }

    private fun shareView(v: View) {
        // The bitmap is taken from the card view at click time, so it shows the current selection,
        // price and QR code.
        var bitmap = ViewBitmapHelper.toBitmap(shareView)
        var file: File
        when (v.id) {
            R.id.tvShareToQQ , R.id.tvShareToLocal -> {
                // For QQ and local saving, the bitmap is written as a PNG with a random UUID name
                // under the app image path, and that file is then sent to the gallery or to QQ.
                file = File(Config.getImagePath(requireContext()), "${UUID.randomUUID().toString()}.png")
                FileUtils.saveBitmap(file, bitmap)
                if (v.id == R.id.tvShareToLocal) {
                    ImageSaver.saveImageToGallery(requireContext(), file)
                } else {
                    WechatShareHelper.shareImageToQq(requireActivity(), file)
                }
            }
            R.id.tvShareToWX -> {
                // WeChat gets the bitmap directly, and no file is written.
                WechatShareHelper.shareImageToWechat(requireContext(), bitmap)
            }
        }
    }
}
