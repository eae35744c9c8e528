/*
 * Shows collected products with an optional selection mode. Selection is kept as favoriteId values
 * in selectedIds rather than list positions, and the ViewHolder reads it on each bind to draw the
 * select icon and toggles it on tap. Each change that adds or removes an id reports through
 * onSelectChanged whether all current data rows are selected. Bulk calls report once at the end
 * instead of once per item.
 */
package app.ui.adapter2

import android.view.View
import app.databinding.CollectItemBinding2
import app.ui.adapter.HeaderFooterAdapter
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CollectProductInfo

class ProductCollectAdapter(private val url: String,
                            private val onSelectChanged: (allSelected: Boolean) -> Unit,
                            private val callback: (CollectProductInfo, viewType: Int) -> Unit)
    : HeaderFooterAdapter<CollectProductInfo, ProductCollectAdapter.ViewHolder>() {

    /**
     * Drives the select icon's visibility; setting it, even to the same value, redraws every row
     * through notifyDataSetChanged.
     */
    var selectMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds each favoriteId at most once, because selectItem checks contains before adding.
     */
    val selectedIds = ArrayList<Long>()

    /**
     * Passes false to each selectItem so the callback fires once after the loop, even when nothing
     * changed or items is null.
     */
    fun selectItems(items: ArrayList<CollectProductInfo>?, notifyChanged: Boolean = true) {
        items?.forEach {
            selectItem(it, false)
        }
        if (notifyChanged)
            onSelectChanged.invoke(allSelected)
    }

    fun deselectItems(items: ArrayList<CollectProductInfo>?, notifyChanged: Boolean = true) {
        items?.forEach {
            deselectItem(it, false)
        }
        if (notifyChanged)
            onSelectChanged.invoke(allSelected)
    }

    fun selectItem(info: CollectProductInfo, notifyChanged: Boolean = true) {
        if (!selectedIds.contains(info.favoriteId)) {
            selectedIds.add(info.favoriteId)
            if (notifyChanged)
                onSelectChanged.invoke(allSelected)
        }
    }

    fun deselectItem(info: CollectProductInfo, notifyChanged: Boolean = true) {
        if (selectedIds.contains(info.favoriteId)) {
            selectedIds.remove(info.favoriteId)
            if (notifyChanged)
                onSelectChanged.invoke(allSelected)
        }
    }

    fun isSelected(info: CollectProductInfo): Boolean {
        return selectedIds.contains(info.favoriteId)
    }

    val allSelected get():Boolean = areAllSelected(data)

    /**
     * Returns true for null or empty input; otherwise it stops at the first unselected item, so
     * ids {1,2} against rows 1,2,3 give false at row 3.
     */
    fun areAllSelected(items: ArrayList<CollectProductInfo>?): Boolean {
        var allSelected = true
        if (items != null) {
            for (info in items) {
                allSelected = isSelected(info)
                if (!allSelected)
                    break
            }
        }
        return allSelected
    }

    override fun createHolder(parent: View, viewType: Int): ViewHolder {
        return ViewHolder(parent, url, callback)
    }

    override fun getDataItemType(position: Int): Int = R.layout.frg_product_collect_item

    inner class ViewHolder(itemView: View, private val url: String, private val callback: (CollectProductInfo, viewType: Int) -> Unit)
        : BaseItemHolder<CollectProductInfo>(itemView) {

        override fun bind(item: CollectProductInfo, position: Int) {
            super.bind(item, position)
            (binding as CollectItemBinding2?)?.apply {
                setContent(url)
                ivSelect.let {
                    it.visibility = if (selectMode) View.VISIBLE else View.GONE
                    it.isSelected = isSelected(item)
                    // Toggles through selectItem or deselectItem, which fire onSelectChanged, then
                    // redraws only this row so the icon's isSelected matches.
                    it.setOnClickListener {
                        if (isSelected(item)) {
                            deselectItem(item)
                        } else {
                            selectItem(item)
                        }
                        notifyItemChanged(position)
                    }
                }
                setProduct(item)
                textView77.setOnClickListener {
                    callback.invoke(item, 1)
                }
                // Reports type 3 and then closes itemLayout; types 1 and 2 come from textView77
                // and from the whole row.
                price.setOnClickListener {
                    callback.invoke(item, 3)
                    itemLayout.close()
                }
            }
            itemView.setOnClickListener {
                callback.invoke(item, 2)
            }
        }

    }

}
