/*
 * Shows SKUs as a single-choice list. selectedSku holds the chosen SKU, and selectedPosition
 * remembers the row last shown as selected, so that row can be redrawn when the choice moves.
 */
package app.ui.adapter2

import android.view.View
import app.databinding.TextViewBinding
import app.ui.adapter.HeaderFooterAdapter
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.SkuStock

class SkuSelectAdapter(
    selectedSku: SkuStock?,
    private val onSkuSelectedChanged: (SkuStock) -> Unit
) : HeaderFooterAdapter<SkuStock, SkuSelectAdapter.SkuViewHolder>() {

    var selectedSku: SkuStock? = selectedSku
    /**
     * Stays -1 until a row matching selectedSku is bound or a SKU is tapped.
     */
    private var selectedPosition = -1

    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_sku_item
    }

    override fun createHolder(parent: View, viewType: Int): SkuViewHolder {
        // The tapped row has already marked itself as selected. This updates the choice, rebinds
        // the old row so that row drops its highlight, and then records the new row.
        return SkuViewHolder(parent) { sku, position ->
            selectedSku = sku
            onSkuSelectedChanged(sku)

            if (selectedPosition >= 0)
                notifyItemChanged(selectedPosition)

            selectedPosition = position
        }
    }

    inner class SkuViewHolder(
        view: View,
        private val callback: (SkuStock, Int) -> Unit
    ) : BaseItemHolder<SkuStock>(view) {

        override fun bind(item: SkuStock, position: Int) {
            super.bind(item, position)
            (binding as TextViewBinding?)!!.apply {
                label.isSelected = false
                // Rows with no stock are disabled, and the click handler ignores disabled rows.
                label.isEnabled = item.stock > 0


                // Matching is by id, and binding the matching row also records it as
                // selectedPosition.
                if (selectedSku?.id == item.id) {
                    label.isSelected = true
                    selectedPosition = position
                }

                label.setOnClickListener {
                    // Taps on a disabled row or on the row already selected do nothing, so
                    // callback runs only when the choice changes.
                    if (it.isEnabled && !it.isSelected) {
                        it.isSelected = true

                        // 执行回调
                        callback(item, position)
                    }
                }
                label.text = item.sp
            }
        }
    }
}
