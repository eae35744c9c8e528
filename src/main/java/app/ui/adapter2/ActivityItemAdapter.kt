/*
 * Shows ActivityItemInfo entries as either product cells or full-width banners. The item's
 * isProduct flag picks the layout id, and the span lookup tests view types against that same id.
 * Every holder receives the shared url and callback.
 */
package app.ui.adapter2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ActivityItemInfo
import com.ralvanix.obleto.view.adapter.vh.ActivityItemViewHolder
import app.ui.adapter.HeaderFooterAdapter

/**
 * 专场产品列表
 */
class ActivityItemAdapter(
    private val url: String,
    private val callback: (ActivityItemInfo, Boolean) -> Unit
) : HeaderFooterAdapter<ActivityItemInfo, ActivityItemViewHolder>() {

    override fun getDataItemType(position: Int): Int {
        return if (getItem(position).isProduct) {
            R.layout.frg_product_list_item
        } else {
            R.layout.frg_activity_banner_item
        }
    }

    private fun isBannerType(viewType: Int): Boolean {
        return viewType == R.layout.frg_activity_banner_item
    }

    /**
     * Under a GridLayoutManager, banner rows take the whole row and all other rows take one
     * column; with spanCount 2, a banner spans 2 while two products share a row. Other layout
     * managers are left unchanged.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (recyclerView.adapter?.let { isBannerType(it.getItemViewType(position)) } == true) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            })
        }
    }

    override fun createHolder(parent: View, viewType: Int): ActivityItemViewHolder {
        return ActivityItemViewHolder(parent, url, callback)
    }
}
