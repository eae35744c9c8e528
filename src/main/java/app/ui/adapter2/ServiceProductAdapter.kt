/*
 * Lists order products with a selection toggle on each row's arrow image and a separate row tap
 * for onItemClick. Selection is held in selectedItems, which getSelectedItems hands out directly,
 * so changes made through it affect the adapter. Every selection change reports isAllSelected to
 * onSelectChanged.
 */
package app.ui.adapter2

import android.view.View
import app.databinding.OrderProductItemBinding
import app.recycler.holder.BaseItemHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderProductInfo

class ServiceProductAdapter(
        val url: String, val onSelectChanged: (Boolean) -> Unit,
        val onItemClick: (item: OrderProductInfo) -> Unit
) :
        HeaderFooterAdapter<OrderProductInfo, ServiceProductAdapter.ProductViewHolder>() {
    private val selectedItems: ArrayList<OrderProductInfo> = arrayListOf()

    fun getSelectedItems(): ArrayList<OrderProductInfo> = selectedItems

    /**
     * True when the selected count equals itemCount, which relies on selectedItems holding each
     * item at most once.
     */
    fun isAllSelected(): Boolean = selectedItems.size == itemCount

    /**
     * Selects every item in data. A null data leaves nothing selected.
     */
    fun selectAll() {
        // Clearing first keeps a repeated selectAll from adding items twice.
        selectedItems.clear()
        data?.apply {
            selectedItems.addAll(this)
        }
        notifyDataSetChanged()
        onSelectChanged(isAllSelected())
    }

    /**
     * Both selection methods redraw every row and then report the new all-selected state.
     */
    fun clearSelection() {
        selectedItems.clear()
        notifyDataSetChanged()
        onSelectChanged(isAllSelected())
    }

    override fun createHolder(parent: View, layout: Int) = ProductViewHolder(parent)
    override fun getDataItemType(position: Int) = R.layout.frg_select_service_product_item

    inner class ProductViewHolder(itemView: View) :
            BaseItemHolder<OrderProductInfo>(itemView) {
        override fun bind(item: OrderProductInfo, position: Int) {
            super.bind(item, position)
            val binding = binding as? OrderProductItemBinding
            binding?.setSpec(url)
            binding?.setOrderProductInfo(item)
            // Membership is checked with contains and changed with remove and add, and all three
            // use the item's equals.
            binding?.arrowImage?.isSelected = selectedItems.contains(item)
            binding?.arrowImage?.setOnClickListener {
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                }
                // Only this row is redrawn, using the position captured when it was bound.
                notifyItemChanged(position)
                onSelectChanged(isAllSelected())
            }
            itemView.setOnClickListener { onItemClick(item) }
        }
    }
}
