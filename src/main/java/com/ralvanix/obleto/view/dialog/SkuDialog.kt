/*
 * Shows a bottom dialog where the user picks one SKU of a product and a quantity, then hands the
 * pick back through callback. initView first shows product-level name, picture and minimum price,
 * then swaps in a SKU's picture, price, stock and name when a SKU is preselected or the adapter
 * reports a selection. The quantity lives both in selectCount and in the tvSize field: setCount
 * writes both, and the text watcher parses the field, clamps it to MIN_COUNT..MAX_COUNT and copies
 * it into the adapter's selected SKU. onClick forwards that SKU with a mode of 2 or 3 (or
 * dialogMode) and closes the dialog.
 */
package com.ralvanix.obleto.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ImageLoader2
import text.PriceTextFormatter
import app.ui.adapter2.SkuSelectAdapter
import app.util.PriceFormatter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.Product
import com.ralvanix.obleto.model.bean.SkuStock

/**
 * @param dialogMode 对话框模式，1为显示加入购物车和立即购买按钮，2为立即购买，3为加入购物车（2、3只显示确定按钮）
 *
 */
class SkuDialog (
    private val url: String,
    private val product: Product,
    private val selectedSku: SkuStock? = null,
    private val dialogMode:Int = 1,
    private val onItemSelectChanged: (SkuStock) -> Unit,
    private val callback: (SkuStock,Int) -> Unit
) : BaseDialogFragment(), View.OnClickListener {
    /**
     * Inclusive bounds on the quantity, enforced only by the tvSize text watcher, so buttons and
     * typing are both clamped there.
     */
    companion object {
        private const val MIN_COUNT = 1
        private const val MAX_COUNT = 200
    }

    private lateinit var tvDel: TextView
    /**
     * Editable quantity input; its text must parse to selectCount, which setCount and the watcher
     * keep in step.
     */
    private lateinit var tvSize: EditText
    private lateinit var tvAdd: TextView

    private lateinit var tvName: TextView
    private lateinit var tvSkuCount: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvOldPrice: TextView
    private lateinit var btnSure: Button
    private lateinit var btnAddToCart:Button
    private lateinit var btnBuyNow:Button

    /**
     * Created in initView; its selectedSku is the SKU that onClick forwards and that
     * updateCountView writes the count into.
     */
    private lateinit var adapter: SkuSelectAdapter

    //选择数量
    private var selectCount: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the title bar and applies the dialog theme before any view is created.
        setStyle(STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun getLayoutId() = R.layout.dlg_sku

    /**
     * Disables the minus control at a count of 1 and stores the count on the selected SKU, so the
     * SKU handed to callback carries the chosen quantity.
     */
    private fun updateCountView() {
        tvDel.isEnabled = selectCount > 1
        adapter.selectedSku?.selectCount = selectCount
    }

    /**
     * Writing the text fires the watcher, which clamps the value and calls updateCountView; the
     * cursor is then moved to the end of the digits.
     */
    private fun setCount(count: Int) {
        selectCount = count
        tvSize.setText("$selectCount")
        tvSize.setSelection(tvSize.text.toString().length)
    }

    override fun getDialogLocation() = DialogLocation.bottom

    /**
     * Fills the header from one SKU; used only for the preselected SKU, so unlike the adapter's
     * handler it does not call onItemSelectChanged.
     */
    private fun bindStock(view: View, it: SkuStock) {
        it.selectCount = selectCount
        ImageLoader2.with(requireContext()).load(url + it.pic)
            .centerCrop()
            .placeholder(R.mipmap.defaultImg)
            .error(R.mipmap.errorImg)
            .into(view.findViewById<ImageView>(R.id.ivLogo))

        //更新sku
        if (product.theme != null && product.theme!!.inAty()) {
            // While the product's theme reports inAty(), the promotion price is shown as the main
            // price and the regular price is shown struck through below it.
            PriceTextFormatter.setPriceText(
                tvPrice,
                resources.getString(R.string.money_unit),
                PriceFormatter.format2Decimals(it.promotionPrice),
                getString(R.string.product_detail_ratio),
                true
            )
            tvOldPrice.visibility = View.VISIBLE
            PriceTextFormatter.setStrikeThrough(
                tvOldPrice, resources.getString(
                    R.string.money_value1,
                    PriceFormatter.format2Decimals(it.price)
                )
            )
        } else {
            tvOldPrice.visibility = View.GONE
            PriceTextFormatter.setPriceText(
                tvPrice,
                resources.getString(R.string.money_unit),
                PriceFormatter.format2Decimals(it.price),
                getString(R.string.product_detail_ratio),
                true
            )
        }
        tvSkuCount.text = getString(R.string.sku_store, it.stock)
        tvName.text = it.productName
        // All three action buttons are enabled once a SKU is bound, whichever of them are visible.
        btnSure.isEnabled = true
        btnAddToCart.isEnabled = true
        btnBuyNow.isEnabled = true

    }

    override fun initView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        tvName = view.findViewById(R.id.tvName)
        tvSkuCount = view.findViewById(R.id.tvSkuCount)
        tvPrice = view.findViewById(R.id.tvPrice)
        tvOldPrice = view.findViewById(R.id.tvOldPrice)
        btnSure = view.findViewById(R.id.btnSure)
        btnAddToCart = view.findViewById(R.id.btnAddToCart)
        btnBuyNow = view.findViewById(R.id.btnBuyNow)
        btnSure.setOnClickListener(this@SkuDialog)
        btnAddToCart.setOnClickListener(this@SkuDialog)
        btnBuyNow.setOnClickListener(this@SkuDialog)

        //单个按钮模式
        if(dialogMode==2||dialogMode==3){
            // Modes 2 and 3 show only btnSure, which onClick maps back to dialogMode itself.
            btnAddToCart.visibility = View.GONE
            btnBuyNow.visibility = View.GONE
            btnSure.visibility = View.VISIBLE
        }else{
            // Any other mode, including 1, shows the separate add-to-cart and buy-now buttons.
            btnAddToCart.visibility = View.VISIBLE
            btnBuyNow.visibility = View.VISIBLE
            btnSure.visibility = View.GONE
        }

        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener { dismiss() }

        // Until a SKU is chosen the header uses the product's default picture, its name and
        // minPrice.
        ImageLoader2.with(requireContext()).load(url + product.defaultPic())
            .centerCrop()
            .placeholder(R.mipmap.defaultImg)
            .error(R.mipmap.errorImg)
            .into(view.findViewById<ImageView>(R.id.ivLogo))

        //默认是显示基础产品信息
        tvName.text = product.name
        PriceTextFormatter.setPriceText(
            tvPrice,
            resources.getString(R.string.money_unit),
            PriceFormatter.format2Decimals(product.minPrice),
            getString(R.string.product_detail_ratio),
            true
        )
        //规格选择列表

        val layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
        // Wraps SKU options in rows like tags and stretches items within a row.
        layoutManager.alignItems = AlignItems.STRETCH
        recyclerView.layoutManager = layoutManager
        // Runs on each selection: same header update as bindStock, then reports the SKU to the
        // caller through onItemSelectChanged.
        adapter = SkuSelectAdapter(selectedSku) {
            it.selectCount = selectCount
            ImageLoader2.with(requireContext()).load(url + it.pic)
                .centerCrop()
                .placeholder(R.mipmap.defaultImg)
                .error(R.mipmap.errorImg)
                .into(view.findViewById<ImageView>(R.id.ivLogo))
            if (product.theme != null && product.theme!!.inAty()) {
                PriceTextFormatter.setPriceText(
                    tvPrice,
                    resources.getString(R.string.money_unit),
                    PriceFormatter.format2Decimals(it.promotionPrice),
                    getString(R.string.product_detail_ratio),
                    true
                )
                tvOldPrice.visibility = View.VISIBLE
                PriceTextFormatter.setStrikeThrough(
                    tvOldPrice, resources.getString(
                        R.string.money_value1,
                        PriceFormatter.format2Decimals(it.price)
                    )
                )
            } else {
                tvOldPrice.visibility = View.GONE
                PriceTextFormatter.setPriceText(
                    tvPrice,
                    resources.getString(R.string.money_unit),
                    PriceFormatter.format2Decimals(it.price),
                    getString(R.string.product_detail_ratio),
                    true
                )
            }
            tvSkuCount.text = getString(R.string.sku_store, it.stock)
            tvName.text = it.productName
            btnSure.isEnabled = true
            btnAddToCart.isEnabled = true
            btnBuyNow.isEnabled = true
            onItemSelectChanged.invoke(it)
        }
        // Done before setData so the header already reflects the preselected SKU.
        if(selectedSku!=null){
            //如果已经存在默认选中，则将界面更新
            bindStock(view,selectedSku)
        }
        adapter.setData(product.skuStockList)

        recyclerView.adapter = adapter

        tvSize = view.findViewById(R.id.tvSize)
        // Every change to the field, typed or made by setCount, goes through here; setText inside
        // it re-enters the watcher, and the re-entry stops once the parsed value equals
        // selectCount.
        tvSize.addTextChangedListener( object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val content = tvSize.text.toString()
                // An empty field is left as is, so the count keeps its last value while the user
                // clears the box.
                if(content.isEmpty()) return
                try{
                    // Text that does not parse as an Int leaves selectCount unchanged.
                    val value = content.toInt()
                    if(selectCount !=value){
                        setCount(value)
                    }
                }catch (e : Exception){

                }
                // Example: typing 250 sets the count to 250, then setText("200") re-enters and
                // setCount(200) brings both back within range; likewise 0 becomes 1 below.
                if(selectCount > MAX_COUNT){
                    tvSize.setText(MAX_COUNT.toString())
                    tvSize.setSelection(tvSize.text.length)
                }
                if(selectCount < MIN_COUNT){
                    tvSize.setText(MIN_COUNT.toString())
                    tvSize.setSelection(tvSize.text.length)
                }
               // Runs after clamping, so the minus state and the SKU's count see the corrected
               // value.
               updateCountView()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        tvDel = view.findViewById(R.id.tvDel)

        //增加点击动作
        tvDel.setOnClickListener { it ->

            setCount(selectCount-1)
            // From 1 the decrement gives 0, which is set back to 1 here.
            if(selectCount <=1 ) {
                setCount(1)
            }
        }
        tvAdd= view.findViewById(R.id.tvAdd)
        tvAdd.setOnClickListener {
            // No bound here; going past MAX_COUNT is clamped by the watcher, e.g. 200 to 201
            // returns to 200.
            setCount(selectCount+1)
        }

        val defaultSku = product.defaultSku()
        // Runs last, after tvDel and the watcher exist, so updateCountView can use them; the count
        // starts from the product's default SKU or 1.
        setCount(defaultSku?.selectCount ?:1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        val clkid = v?.id
        // btnSure keeps the dialog's own mode; the other buttons map to 3 for add to cart and 2
        // for buy now.
        val clickMode = when(clkid){
            R.id.btnSure->dialogMode
            R.id.btnAddToCart->3
            R.id.btnBuyNow->2
            else->1
        }
        // With no SKU selected a click does nothing and the dialog stays open.
        adapter.selectedSku?.let {
            callback.invoke(it,clickMode)
            dismiss()
        }
    }



}
