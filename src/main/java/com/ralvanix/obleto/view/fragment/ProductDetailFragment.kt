/*
 * Shows the detail screen for the product whose id comes from the navigation arguments.
 * `loadProductDetail` starts the flow, and each `productData` emission wires the banner, HTML
 * description, countdown, favourite state, coupons, delivery address and default SKU. It then
 * calls `showProduct`, which sets the tagged title and binds the message service. Other view
 * models feed LiveData observers that update binding fields, and EventBus events swap the selected
 * SKU or reload after login. The app bar's collapse offset drives the tint and alpha of the header
 * icons, the toolbar and the status bar.
 */
package com.ralvanix.obleto.view.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import app.ui.util.loadImage
import app.support.image.glide.module.GlideApp
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.obleto.R
import app.databinding.ProductDetailBinding
import com.ralvanix.obleto.getViewModelFactory
import com.ralvanix.obleto.model.bean.Address
import com.ralvanix.obleto.model.bean.Product
import com.ralvanix.obleto.model.bean.ProductInfo
import com.ralvanix.obleto.model.bean.ShippingAddress
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.obleto.model.event.LoginSuccessEvent
import com.ralvanix.obleto.model.event.SkuSelectedEvent
import app.account.ProductTagSpan
import app.ui.adapter2.ImagePickerAdapter as CommentImageAdapter
import app.ui.adapter2.CouponAdapter as CouponItemAdapter
import com.ralvanix.obleto.view.dialog.CouponDialog
import com.ralvanix.obleto.view.dialog.ProductAttrDialog
import com.ralvanix.obleto.view.dialog.SelectAddressDialog
import com.ralvanix.obleto.view.dialog.ShareDialog
import com.ralvanix.obleto.view.dialog.ShareProductDialog
import com.ralvanix.obleto.vm.AddressViewModel
import com.ralvanix.obleto.vm.CommentListViewModel
import com.ralvanix.obleto.vm.CouponViewModel
import com.ralvanix.obleto.vm.ProductCollectViewModel
import com.ralvanix.obleto.vm.ProductDetailViewModel
import com.ralvanix.obleto.vm.ShopInfoViewModel
import com.ralvanix.message.IMessageListener
import com.ralvanix.message.Message
import com.ralvanix.message.ProductBuyMessage
import com.ralvanix.message.ProductBuyResponseMessage
import com.ralvanix.message.service.MessageManagerService
import app.util.StatusBarUtils
import com.ralvanix.util.TintUtil
import com.ralvanix.widget.banner.ImageLoader
import com.ralvanix.widget.recyclerview.decoration.HorizontalSpaceItemDecoration
import com.ralvanix.widget.recyclerview.decoration.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import app.nav.args.ProductDetailFragmentArgs
import app.nav.args.ProductDetailFragmentDirections

/**
 * 产品详情页
 */
class ProductDetailFragment : BaseBindingFragment<ProductDetailBinding>(), View.OnClickListener {

    /**
     * Navigation arguments; `args.id` is the product id used for loading, countdowns, collecting,
     * comments, matching SKU events and the buy message.
     */
    private val args: ProductDetailFragmentArgs by navArgs()

    /**
     * Each view model is scoped to this fragment and built by `getViewModelFactory(this)`.
     */
    internal val viewModel: ProductDetailViewModel by viewModels { getViewModelFactory(this) }
    private val addressViewModel: AddressViewModel by viewModels { getViewModelFactory(this) }
    private val shopViewModel: ShopInfoViewModel by viewModels { getViewModelFactory(this) }
    private val commentViewModel: CommentListViewModel by viewModels { getViewModelFactory(this) }
    private val couponViewModel: CouponViewModel by viewModels { getViewModelFactory(this) }
    private val productCollectViewModel: ProductCollectViewModel by viewModels { getViewModelFactory(this) }
    /**
     * Created lazily on first use in `onViewBound`; tapping a coupon item navigates to the coupon
     * info screen with that item's id.
     */
    private val couponAdapter by lazy {
        CouponItemAdapter(2) {
            findNavController().navigate(ProductDetailFragmentDirections.actionProductToCouponInfo(it.id))
        }
    }

    /**
     * Last offset reported by the AppBarLayout, 0 when fully expanded and down to minus
     * `totalScrollRange` when collapsed; read by `isHeaderExpanded` and `onClick`.
     */
    private var verticalOffset: Int = 0
    /**
     * Assigned only in `onServiceConnected`; `chatServiceBound` guards every later use in
     * `unbindChatService`.
     */
    private lateinit var chatService: MessageManagerService.MessageManagerBinder
    private var chatServiceBound: Boolean = false

    /**
     * Picks a label string and tag colour from the store type; only `STORE_TYPE_ZY` uses its own
     * label resource, while the other branches differ only in colour.
     */
    private fun showProduct(product: Product) {
        val lab = ContextCompat.getColor(requireContext(), R.color.warn)
        var color: Int
        val ss = when (product.storeType) {
            ProductInfo.STORE_TYPE_ZY -> {
                    color = ContextCompat.getColor(requireContext(), R.color.warn_limit_txt)
                    getString(R.string.shop_zy)
                }
            ProductInfo.STORE_TYPE_PERSONAL -> {
                    color = ContextCompat.getColor(requireContext(), R.color.warn)
                    getString(R.string.empty_str)
                }
            else -> {
                    color = ContextCompat.getColor(requireContext(), R.color.xy)
                    getString(R.string.empty_str)
                }
            }

        // With a label, the title becomes label, space, name, and the tag span covers characters 0
        // until the label length. For a two-character label the span is [0,2), leaving the space
        // and the name unstyled; `EXCLUSIVE_EXCLUSIVE` keeps text typed at the edges out of the
        // span.
        if (ss.isNotEmpty()) {
            val txt = SpannableStringBuilder(ss + " " + product.name)
            txt.setSpan(ProductTagSpan(color, ContextCompat.getColor(requireContext(), R.color.white_f), 3), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.sellerView.text = txt
        } else {
            mBinding.sellerView.text = product.name
        }

        // Runs on every product emission, so the icon and the chat binding are refreshed after
        // each reload, including the reload triggered by login.
        updateTgIcon()
        bindChatService()
    }

    /**
     * Shared by `brandView` and `saleTag`; opens the comment list for the loaded product and the
     * selected SKU id, or 0 when no SKU is set.
     */
    private val onClickListener = View.OnClickListener {

        val product = mBinding.product ?: return@OnClickListener
        findNavController().navigate(ProductDetailFragmentDirections.actionProductToComment(product, mBinding.skuStock?.id ?: 0L))
    }

    /**
     * Forwards only the offset; the AppBarLayout argument is ignored.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, offset -> onHeaderOffsetChanged(offset) }

    /**
     * Counts as expanded unless fully collapsed: with range 300, offset -299 gives true and -300
     * gives false.
     */
    private fun isHeaderExpanded() = Math.abs(verticalOffset) < mBinding.appBarLayout.totalScrollRange

    /**
     * The offset is stored before `isHeaderExpanded` runs because that method reads the field.
     */
    private fun onHeaderOffsetChanged(offset: Int) {
        verticalOffset = offset
        mBinding.setOnSale(isHeaderExpanded())
        updateHeaderAlpha(offset)
    }

    /**
     * Registers all listeners and observers before `loadProductDetail`, so the first product
     * emission finds its observer in place. Most observers use the fragment as lifecycle owner;
     * the address list uses `viewLifecycleOwner`.
     */
    override fun onViewBound() {
        super.onViewBound()
        mBinding.buySwitcher.url = viewModel.loginHelper.imageBaseUrl
        mBinding.setDescription(viewModel.loginHelper.imageBaseUrl)
        // Keeps the untinted drawables so `updateHeaderAlpha` always tints from the originals.
        // These lateinit fields must be set before the first offset callback.
        backSrc = mBinding.backIcon.drawable
        shareSrc = mBinding.cartIcon.drawable

        // Ignored until a product is bound; the dialog gets the product id and the view model.
        mBinding.moreIcon.setOnClickListener {
            val product = mBinding.product ?: return@setOnClickListener
            ShareProductDialog(product.id, viewModel).show(childFragmentManager)
        }
        mBinding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        // These three views are dispatched by `onClick`, which switches on view id.
        mBinding.brandNameView.setOnClickListener(this)
        mBinding.timeView.setOnClickListener(this)
        mBinding.promoView.setOnClickListener(this)
        mBinding.brandView.setOnClickListener(onClickListener)
        mBinding.saleTag.setOnClickListener(onClickListener)
        mBinding.serviceView.setOnClickListener {
            val product = mBinding.product ?: return@setOnClickListener
            shopViewModel.loadStoreInfo(product.storeId)
        }

        // The attrs are written into the bound product, and the product is assigned back so the
        // binding's setter runs again and the views pick up the new attrs. The click listener is
        // replaced on each emission, and the first attr's value is shown when the list is
        // non-empty.
        viewModel.productAttrLiveData.observe(this, Observer { attrs ->
            mBinding.product?.attrs = attrs
            mBinding.product = mBinding.product
            mBinding.commentView.setOnClickListener {
                attrs?.let { ProductAttrDialog(it).show(childFragmentManager) }
            }
            if (attrs != null && attrs.isNotEmpty()) {
                mBinding.commentView.text = attrs[0].value
            }
        })

        // Needs at least three entries, used as province, city and region; a fourth entry, if
        // present, supplies the detail. Each of the first three ids is forced non-null with `!!`.
        addressViewModel.selectedAreasEvent.observe(this, Observer { list ->
            if (list != null && list.size >= 3) {
                val address = Address(
                    list[0]?.areaName ?: "", list[0]?.areaId!!.toString(),
                    list[1]?.areaName ?: "", list[1]?.areaId!!.toString(),
                    list[2]?.areaName ?: "", list[2]?.areaId!!.toString()
                )
                if (list.size > 3) {
                    address.detail = list[3].areaName.toString()
                }
                viewModel.setAddress(address)
            }
        })

        // Store info arrives after a tap on `serviceView`. The chat argument prefers the selected
        // SKU's picture and price, and falls back to the product's default picture when the
        // picture is empty.
        shopViewModel.storeInfo.observe(this, Observer { storeInfo ->
            viewModel.loginHelper.runWhenLoggedIn { user ->
                val product = mBinding.product ?: return@runWhenLoggedIn
                val info = ProductInfo()
                info.id = product.id
                info.name = product.name
                val sku = mBinding.skuStock
                if (sku != null) {
                    info.pic = sku.pic
                    info.price = sku.price
                }
                if (TextUtils.isEmpty(info.pic)) {
                    info.pic = product.defaultPic()
                }
                findNavController().navigate(ProductDetailFragmentDirections.actionProductToChat(user.userId, storeInfo, info))
            }
        })

        // `buySku` results arrive here and open the order confirmation screen with the emitted
        // data.
        viewModel.sureOrderLiveData.observe(this, Observer {
            findNavController().navigate(ProductDetailFragmentDirections.actionProductToSureOrder(it))
        })

        // Buying needs both a selected SKU and a loaded product; either being null makes the tap
        // do nothing.
        mBinding.buyButton.setOnClickListener {
            val sku = mBinding.skuStock ?: return@setOnClickListener
            viewModel.buySku(mBinding.product ?: return@setOnClickListener, sku)
        }
        mBinding.cartButton.setOnClickListener(CartClickListener(this))
        mBinding.shippingView.setOnClickListener(BuyNowClickListener(this))

        // The chosen shipping address is turned into an `Address`, with street and detail joined
        // into one detail string.
        mBinding.nameView.setOnClickListener {
            SelectAddressDialog(addressViewModel, null) {
                viewModel.setAddress(
                    Address(
                        it.province ?: "", it.provinceId.toString(),
                        it.city ?: "", it.cityId.toString(),
                        it.region ?: "", it.regionId.toString(),
                        it.street + it.detailAddress
                    )
                )
            }.show(childFragmentManager)
        }

        // The address's `toString()` is shown through the binding's `productName` variable.
        viewModel.addressLiveData.observe(this, Observer {
            mBinding.setProductName(it.toString())
        })

        mBinding.backIcon.setOnClickListener {
            findNavController().navigateUp()
        }

        mBinding.cartIcon.setOnClickListener {
            val product = mBinding.product ?: return@setOnClickListener
            ShareDialog(product, viewModel.loginHelper.imageBaseUrl).show(childFragmentManager)
        }

        // Banner paths are relative, so each one is prefixed with the image base URL before
        // loading.
        mBinding.banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                imageView!!.loadImage(viewModel.loginHelper.imageBaseUrl + (path as? String))
            }
        })

        // The cart is opened only through `runWhenLoggedIn`.
        mBinding.originalPriceView.setOnClickListener {
            viewModel.loginHelper.runWhenLoggedIn {
                findNavController().navigate(ProductDetailFragmentDirections.actionProductToCart())
            }
        }

        // Navigates with store id 0 when no product is bound yet.
        mBinding.categoryView.setOnClickListener {
            findNavController().navigate(ProductDetailFragmentDirections.actionProductToShop(mBinding.product?.storeId ?: 0L))
        }

        // An address refresh reloads the delivery address, passing false.
        addressViewModel.refreshEvent.observe(this, Observer {
            viewModel.loadDeliveryAddress(false)
        })

        // Chooses the address to show. The first entry is the fallback, and a default address
        // replaces it and stops the scan: [A, B(default), C] gives B, and [A, B] with no default
        // gives A. A null or empty list falls back to `loadDeliveryAddress(false)`.
        addressViewModel.addressListEvent.observe(viewLifecycleOwner, Observer { list ->
            if (list != null) {
                // The default address wins, otherwise the first one is used
                var address: ShippingAddress? = null
                for ((index, value) in list.withIndex()) {
                    if (index == 0) {
                        address = value
                    }
                    if (value.isDefaultAddr()) {
                        address = value
                        break
                    }
                }
                if (address == null) {
                    viewModel.loadDeliveryAddress(false)
                    return@Observer
                }
                viewModel.setAddress(
                    Address(
                        address.province ?: "", address.provinceId.toString(),
                        address.city ?: "", address.cityId.toString(),
                        address.region ?: "", address.regionId.toString(),
                        address.street + address.detailAddress
                    )
                )
                return@Observer
            }
            viewModel.loadDeliveryAddress(false)
        })

        // Opens the coupon dialog for the product's store; ignored until a product is bound.
        mBinding.favoriteIcon.setOnClickListener {
            val product = mBinding.product ?: return@setOnClickListener
            CouponDialog(product.storeId, couponViewModel, null).show(childFragmentManager)
        }

        // `evaluateList` holds the coupon row, with 10 of horizontal spacing between items.
        mBinding.evaluateList.adapter = couponAdapter
        mBinding.evaluateList.addItemDecoration(HorizontalSpaceItemDecoration(10))

        // The binding's `selected` flag is true only when the adapter holds at least one coupon.
        couponViewModel.couponList.observe(this, Observer {
            couponAdapter.setData(it)
            mBinding.setSelected(couponAdapter.getDataSize() > 0)
        })

        // A collect result sets the state directly, while a delete result is inverted: a
        // successful delete (true) sets the state to false.
        productCollectViewModel.collectSuccess.observe(this, Observer {
            mBinding.setOnSaleState(it)
        })

        productCollectViewModel.deleteSuccess.observe(this, Observer {
            mBinding.setOnSaleState(!it)
        })

        // Reloads the address list, whose result is handled by the `addressListEvent` observer
        // above.
        viewModel.refreshEvent.observe(this, Observer {
            addressViewModel.loadAddressList()
        })

        // Handles each product emission. The binding's product and `showProduct` come last, after
        // the theme, favourite state, address, coupons, description, SKU and banner are set up.
        viewModel.productData.observe(this, Observer { product ->
            if (product.theme == null) {
                mBinding.bottomBar.background = null
            } else {
                mBinding.bottomBar.setBackgroundResource(R.drawable.sp_goods_theme)
                // Model 2 shows the pre-start text with the formatted begin time and counts down
                // to the begin time. Model 1 counts down to the end time, and other models start
                // no countdown; `onResume` repeats this choice.
                if (product.theme?.model == 2 || product.theme?.model == 1) {
                    val time = if (product.theme?.model == 2) {
                        mBinding.vipTag.text = getString(
                            R.string.aty_yg,
                            product.theme?.getBeginTimeFormat(getString(R.string.aty_yg_time)) ?: ""
                        )
                        product.theme?.countDownOfBeginTime()
                    } else {
                        product.theme?.countDownOfEndTime()
                    }
                    viewModel.startCountdown(args.id, time)
                }
            }
            mBinding.setOnSaleState(product.collected)
            mBinding.subtitleView.setOnClickListener {
                if (mBinding.onSale == true) {
                    productCollectViewModel.setCollect(args.id, false)
                } else {
                    productCollectViewModel.setCollect(args.id, true)
                }
            }
            viewModel.loadDeliveryAddress()
            couponViewModel.loadCouponList(product.storeId)
            // The description fragment is wrapped in a fixed HTML page with a viewport meta tag
            // and CSS forcing images to full width. It is loaded with a null base URL.
            if (!TextUtils.isEmpty(product.detailMobileHtml)) {
                mBinding.webView.loadDataWithBaseURL(
                    null,
                    "<!DOCTYPE html>\n<html>\n\n<head>\n  <meta charset=\"utf-8\">\n  <meta name=\"viewport\" content=\"initial-scale=1.0, user-scalable=no, width=device-width,viewport-fit=cover\">\n  <meta name=\"format-detection\" content=\"telphone=no, email=no\" />\n  <meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\" />\n  <meta-data android:name=\"android.max_aspect\" android:value=\"ratio_float\" />\n  <title>h5-mobile</title>\n  <style type=\"text/css\">\n   img{\n      width: 100% !important;\n   }\n  </style>\n</head>\n\n\n\n<body>\n"
                            + product.detailMobileHtml + "</body>\n\n</html>",
                    "text/html", "utf-8", null
                )
            }
            // Keeps a SKU that is already selected, for example one set by `SkuSelectedEvent`,
            // when the product reloads; only an empty selection gets the default SKU.
            if (mBinding.skuStock == null) {
                mBinding.skuStock = product.defaultSku()
            }
            // A banner tap builds full URLs for every picture and opens the preview at the tapped
            // position.
            mBinding.banner.setBannerListener { position ->
                val urls = Array(product.pics().size) { viewModel.loginHelper.imageBaseUrl + product.pics()[it] }
                findNavController().navigate(ProductDetailFragmentDirections.actionProductToImagePreview(urls, position))
            }
            // The binding's `quantity` receives the current page position on every scroll
            // callback; the other two callbacks do nothing.
            mBinding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    mBinding.setQuantity(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {}
            })
            mBinding.banner.setImages(product.pics())
            mBinding.banner.start()
            mBinding.product = product
            showProduct(product)
        })

        // Called after all observers above are registered, so the first result is handled.
        viewModel.loadProductDetail(args.id)

        // The badge is hidden for zero or negative counts. Above 99 it shows the `count_more`
        // string, so 100 shows that string and 99 shows "99".
        viewModel.cartCountLiveData.observe(this, Observer { count ->
            mBinding.discountTag.visibility = if (count <= 0) View.GONE else View.VISIBLE
            if (count > 99) {
                mBinding.discountTag.setText(R.string.count_more)
            } else {
                mBinding.discountTag.text = count.toString()
            }
        })

        viewModel.priceLiveData.observe(this, Observer {
            if (it != null) {
                mBinding.setOriginalPrice(it)
            }
        })

        // The day text appears only when days are positive; the other fields are zero-padded to
        // two digits, so 5 becomes "05".
        viewModel.countTimeLiveData.observe(this, Observer { time ->
            mBinding.ratingView.text = if (time.days > 0) getString(R.string.ct_day, time.days) else ""
            mBinding.couponTag.text = String.format("%02d", time.hours)
            mBinding.serviceTag.text = String.format("%02d", time.minutes)
            mBinding.returnView.text = String.format("%02d", time.seconds)
        })

        initComment()
    }

    /**
     * Sets placeholder price 100 and stock 0, and hides the comment section until a result with at
     * least one comment arrives.
     */
    private fun initComment() {
        mBinding.setPrice(BigDecimal(100))
        mBinding.setStock(0)
        mBinding.contentLayout.setOnClickListener {
            val product = mBinding.product ?: return@setOnClickListener
            findNavController().navigate(ProductDetailFragmentDirections.actionProductToComment(product, mBinding.skuStock?.id ?: 0L))
        }
        mBinding.priceLayout.visibility = View.GONE
        mBinding.divider.visibility = View.GONE

        // Price and stock come from the second half of the pair; only the first comment of
        // `pair.first.data` is shown.
        commentViewModel.evaluateResult.observe(this, Observer { pair ->
            val first = pair.first
            mBinding.setPrice(pair.second.second)
            mBinding.setStock(pair.second.first)
            val detail = if (first.data.isNullOrEmpty()) null else first.data!![0]

            // Hidden first so that a result with no comments leaves the section hidden even if an
            // earlier result showed it.
            mBinding.priceLayout.visibility = View.GONE
            mBinding.divider.visibility = View.GONE
            if (detail != null) {
                mBinding.priceLayout.visibility = View.VISIBLE
                mBinding.divider.visibility = View.VISIBLE
                mBinding.setEvaluateDetail(detail)
                if (detail.hasImage()) {
                    mBinding.setInStock(false)
                }
                mBinding.setInStock(detail.hasImages())
                if (detail.hasImages()) {
                    // The RecyclerView sits inside the included `viewCommentWithImg` layout. A tap
                    // on an image builds full URLs from the tapped list and opens the preview at
                    // that position.
                    val ry = requireView().findViewById<ConstraintLayout>(R.id.viewCommentWithImg)
                        .findViewById<RecyclerView>(R.id.recyclerView)
                    ry.addItemDecoration(SpaceItemDecoration(10))
                    val adapter = CommentImageAdapter(viewModel.loginHelper.imageBaseUrl) { list, position ->
                        val urls = Array(list?.size ?: 0) { viewModel.loginHelper.imageBaseUrl + list!![it] }
                        findNavController().navigate(ProductDetailFragmentDirections.actionProductToImagePreview(urls, position))
                    }
                    ry.adapter = adapter
                    adapter.setData(detail.imgs())
                }
            }
        })

        // Loads comments for this product id with the flag set to true.
        commentViewModel.loadEvaluates(args.id, true)
    }

    /**
     * Only when logged in and the store type is `STORE_TYPE_ZY`; the icon image depends on the
     * user's `isRegimentalCommander` flag. Otherwise the icon is left as it is.
     */
    private fun updateTgIcon() {
        with(viewModel) {
            if (loginHelper.isLoggedIn() && mBinding.product?.storeType == ProductInfo.STORE_TYPE_ZY) {
                mBinding.moreIcon.visibility = View.VISIBLE

                (loginHelper.userInfo as? UserInfo)?.run {
                    if (!isRegimentalCommander) GlideApp.with(requireContext()).load(R.mipmap.tg).into(mBinding.moreIcon)
                    else GlideApp.with(requireContext()).load(R.mipmap.share_money).into(mBinding.moreIcon)
                }
            }
        }
    }

    /**
     * The value -1 differs from any computed alpha, which lies in 0..1, so the first call always
     * applies the tints.
     */
    private var headerAlpha = -1f

    /**
     * Alpha is the collapsed fraction rounded to two decimals: offset -150 with range 400 gives
     * 0.375, then 37.5 rounds to 38, giving 0.38. Work is skipped when the rounded value has not
     * changed. As the header collapses, icons blend from white to black, icon backgrounds from
     * half-black to transparent, and the toolbar from transparent white to white.
     */
    private fun updateHeaderAlpha(offset: Int) {
        val context = context ?: return
        val newAlpha = Math.round(Math.abs(offset) * 1f / mBinding.appBarLayout.totalScrollRange * 100) / 100f
        if (headerAlpha == newAlpha) return
        headerAlpha = newAlpha

        mBinding.brandNameView.alpha = headerAlpha
        mBinding.timeView.alpha = headerAlpha
        mBinding.promoView.alpha = headerAlpha

        mBinding.backIcon.setImageDrawable(
                TintUtil.tintDrawable(context, backSrc,
                    TintUtil.blendColor(WHITE, BLACK, headerAlpha)))

        mBinding.cartIcon.setImageDrawable(
            TintUtil.tintDrawable(context, shareSrc,
                TintUtil.blendColor(WHITE, BLACK, headerAlpha)))

        DrawableCompat.setTint(mBinding.backIcon.background,
            TintUtil.blendColor(HALF_BLACK, TRANSPARENT_WHITE, headerAlpha))
        DrawableCompat.setTint(mBinding.cartIcon.background,
            TintUtil.blendColor(HALF_BLACK, TRANSPARENT_WHITE, headerAlpha))

        val color = TintUtil.blendColor(TRANSPARENT_WHITE, WHITE, headerAlpha)
        mBinding.toolbar.setBackgroundColor(color)
        mBinding.collapsingToolbar.setScrimsShown(false)
        mBinding.collapsingToolbar.setStatusBarScrimColor(color)
        mBinding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(context, R.color.transparent))

        // At alpha 0 the status bar is made transparent; otherwise it takes the blended toolbar
        // colour.
        if (headerAlpha < 0.01f) {
            StatusBarUtils.setTransparent(requireActivity())
        } else {
            StatusBarUtils.setStatusBarColor(requireActivity(), color)
        }
    }

    /**
     * Assigned in `onViewBound` before any header callback reads them.
     */
    private lateinit var shareSrc: Drawable
    private lateinit var backSrc: Drawable

    override fun getLayoutId(): Int {
        return R.layout.frg_product_detail
    }

    /**
     * Taps are ignored until the header is at least 30% collapsed. With range 400, offset -100
     * gives 0.25 and is ignored, while -120 gives 0.3 and passes.
     */
    override fun onClick(v: View) {
        if (Math.abs(verticalOffset) * 1f / mBinding.appBarLayout.totalScrollRange < 0.3) return

        when (v.id) {
            R.id.tvProductInfo -> {
                if (!isHeaderExpanded()) {
                    mBinding.appBarLayout.setExpanded(true)
                }
            }
            R.id.tvProductDetail -> if (isHeaderExpanded()) {
                mBinding.appBarLayout.setExpanded(false)
            }
            R.id.tvProductComment -> {
                val product = mBinding.product ?: return
                findNavController().navigate(ProductDetailFragmentDirections.actionProductToComment(product, mBinding.skuStock?.id ?: 0L))
            }
        }
    }

    /**
     * The EventBus registration here pairs with the unregistration in `onDestroy`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Also releases the message service binding, if one is held.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        unbindChatService()
    }

    /**
     * Stops autoplay, switcher scrolling and the countdown while the screen is not visible;
     * `onResume` restarts them.
     */
    override fun onPause() {
        super.onPause()
        mBinding.banner.stopAutoPlay()
        mBinding.buySwitcher.stopScrolling()
        viewModel.cancelCountdown()
    }

    /**
     * When a product is already loaded, reloads the address and restarts the countdown with the
     * same model rule as the product observer. The cart count, icon and switcher are refreshed on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        mBinding.banner.startAutoPlay()
        if (mBinding.product != null) {
            viewModel.loadDeliveryAddress()
            if (mBinding.product?.theme?.model == 1 || mBinding.product?.theme?.model == 2) {
                if (mBinding.product?.theme?.model == 2) {
                    viewModel.startCountdown(args.id, mBinding.product?.theme?.countDownOfBeginTime())
                } else {
                    viewModel.startCountdown(args.id, mBinding.product?.theme?.countDownOfEndTime())
                }
            }
        }

        viewModel.loadCartCount()
        updateTgIcon()
        mBinding.buySwitcher.refresh()
    }

    /**
     * Applies the selected SKU only when it belongs to this screen's product.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSkuChanged(event: SkuSelectedEvent) {
        if (event.sku.productId == args.id) mBinding.skuStock = event.sku
    }

    /**
     * Reloads the product after login, which reruns the product observer and `showProduct`, so the
     * icon and the chat binding follow the new login state.
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginSuccess(event: LoginSuccessEvent) {
        viewModel.loadProductDetail(args.id)
    }

    /**
     * Releases any current binding first so that repeated product emissions do not stack
     * connections. It binds only when logged in; `chatServiceBound` is set only once the
     * connection arrives.
     */
    private fun bindChatService() {
        if (chatServiceBound) {
            unbindChatService()
        }

        if (viewModel.loginHelper.isLoggedIn()) {
            val serviceIntent = Intent(requireContext(), MessageManagerService::class.java)
            requireContext().bindService(serviceIntent, serviceConnection, Context.BIND_IMPORTANT)
        }
    }

    /**
     * The listener is removed before unbinding, and the flag is cleared so a second call does
     * nothing.
     */
    private fun unbindChatService() {
        if (chatServiceBound) {
            chatService.unregisterListener(messageListener)
            requireContext().unbindService(serviceConnection)
            chatServiceBound = false
        }
    }

    /**
     * On connect, the binder is stored, the listener is registered and the flag is set before the
     * buy message carrying the product id as a string is sent.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            chatService = service as MessageManagerService.MessageManagerBinder
            chatService.registerListener(messageListener)
            chatServiceBound = true

            chatService.sendMessage(ProductBuyMessage(args.id.toString()))
        }

        // Clears the flag so `unbindChatService` skips the unbind after the service drops.
        override fun onServiceDisconnected(name: ComponentName?) {
            chatService.unregisterListener(messageListener)
            chatServiceBound = false
        }

    }

    /**
     * Only `ProductBuyResponseMessage` instances with code "9002" are used; their body is added to
     * the buy switcher.
     */
    private val messageListener = object : IMessageListener.Stub() {
        override fun onMessageReceiver(message: Message) {
            if (message.code == "9002" && message is ProductBuyResponseMessage) {
                mBinding.buySwitcher.addItems(message.body)
            }
        }
    }

    /**
     * ARGB endpoints blended in `updateHeaderAlpha`; `HALF_BLACK` has alpha 128 and
     * `TRANSPARENT_WHITE` has alpha 0.
     */
    companion object {
        @ColorInt
        private val WHITE = Color.argb(255, 255, 255, 255)

        @ColorInt
        private val BLACK = Color.argb(255, 0, 0, 0)

        @ColorInt
        private val HALF_BLACK = Color.argb(128, 0, 0, 0)

        @ColorInt
        private val TRANSPARENT_WHITE = Color.argb(0, 255, 255, 255)
    }
}
