/*
 * Lists ProductAttr entries in the dlg_product_attr_item layout with one ProductAttrViewHolder per
 * created view; the adapter holds no state and passes no callbacks.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.ProductAttrViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ProductAttr

/**
 * 产品属性适配器
 */
class ProductAttrAdapter() : HeaderFooterAdapter<ProductAttr, ProductAttrViewHolder>() {
    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_product_attr_item
    }

    override fun createHolder(parent: View, viewType: Int): ProductAttrViewHolder {
        return ProductAttrViewHolder(parent)
    }
}
