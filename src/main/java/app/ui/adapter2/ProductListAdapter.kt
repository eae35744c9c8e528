/*
 * Lists ProductInfo rows in one layout; each ProductKeywordHolder gets the url, the selectable
 * flag, the buy callback and the keywords string held when it is created.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.ProductKeywordHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ProductInfo

/**
 * keywords defaults to an empty string and selectable to true when the caller omits them.
 */
class ProductListAdapter(
        private val url: String,
        private var keywords: String = "",
        private val selectable: Boolean = true,
        private val callback: (ProductInfo, buy: Boolean) -> Unit
) : HeaderFooterAdapter<ProductInfo, ProductKeywordHolder>() {

    // Only holders created afterwards get the new keywords
    fun updateKeywords(keywords: String) {
        this.keywords = keywords
    }

    override fun createHolder(parent: View, viewType: Int): ProductKeywordHolder {
        return ProductKeywordHolder(parent, url, selectable, callback, keywords)
    }

    override fun getDataItemType(position: Int): Int = R.layout.frg_product_list_item
}
