/*
 * Lays out home-page products in a grid whose cell style depends on how many products there are.
 * getItemViewType picks a layout for each position, createHolder builds the matching holder, and
 * the span lookup installed on attach makes type1 cells span the whole row.
 */
package app.ui.adapter2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.holder.ProductHolder
import app.adapter.holder.ProductImageHolder
import app.adapter.holder.ProductNameHolder
import app.adapter.holder.ProductNameHolder2
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ProductInfo

class HomeMainAdapter(private val url: String, private val callback: (ProductInfo) -> Unit)
    : HeaderFooterAdapter<ProductInfo, ProductNameHolder>() {

    // the layout of each cell depends on how many products are shown
    override fun getItemViewType(position: Int): Int {
        val count = itemCount
        // Two products show as two full-width type1 cells, three show as three type3 cells, and
        // five show as one full-width type1 cell followed by four type2 cells.
        return when (count) {
            1, 2 -> R.layout.frg_home_main_tj_type1
            3 -> R.layout.frg_home_main_tj_type3
            else -> if (position == 0) R.layout.frg_home_main_tj_type1 else R.layout.frg_home_main_tj_type2
        }

    }

    fun isFullSpanType(viewType: Int): Boolean {
        return viewType == R.layout.frg_home_main_tj_type1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        // The lookup is installed only if a GridLayoutManager is already set when the adapter is
        // attached.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            val adapter = recyclerView.adapter
                            // The view type is read from the attached adapter each time a span is
                            // asked for, so spans follow the current counts.
                            return if (adapter != null && isFullSpanType(adapter!!.getItemViewType(position))) {
                                layoutManager.spanCount
                            } else 1
                        }
                    }
        }
    }

    override fun createHolder(parent: View, viewType: Int): ProductNameHolder {
        return when (viewType) {
            R.layout.frg_home_main_tj_type1 -> ProductHolder(parent, url, callback)
            R.layout.frg_home_main_tj_type3 -> ProductNameHolder2(parent, url, callback)
            else -> ProductImageHolder(parent, url, callback)
        }
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_home_type_main_item
    }
}
