/*
 * Lists collected store products and can cap how many rows are shown; getItemCount trims the count
 * from the base class, so rows past maxLimit are never bound.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.CollectStoreProductViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CollectStoreProductInfo
import kotlin.math.min

class StoreCollectProductAdapter(private val url: String,
                                 private val maxLimit: Int,
                                 private val callback: (CollectStoreProductInfo) -> Unit)
    : HeaderFooterAdapter<CollectStoreProductInfo, CollectStoreProductViewHolder>() {

    // A limit of -1 shows every item
    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // With 7 items and maxLimit 4 this returns 4; a maxLimit of 0 hides every row.
        return if (maxLimit == -1) count else min(count, maxLimit)
    }

    override fun createHolder(parent: View, viewType: Int): CollectStoreProductViewHolder {
        return CollectStoreProductViewHolder(parent, url, callback)
    }

    override fun getDataItemType(position: Int): Int = R.layout.frg_store_collect_product_item
}
