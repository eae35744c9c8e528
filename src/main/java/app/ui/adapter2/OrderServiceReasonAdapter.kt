/*
 * Single-choice list of OrderServiceReason rows. The adapter keeps selectedReason, and each holder
 * draws its icon from it on bind. On a tap, the holder updates it through its callback and then
 * informs the external listener.
 */
package app.ui.adapter2

import android.view.View
import android.widget.ImageView
import app.databinding.SelectItemBinding
import app.ui.adapter.HeaderFooterAdapter
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderServiceReason

/**
 * 售后原因dialog适配器
 */
class OrderServiceReasonAdapter(
    private val onOrderServiceReasonSelected: (OrderServiceReason) -> Unit
) :
    HeaderFooterAdapter<OrderServiceReason, OrderServiceReasonAdapter.OrderServiceReasonViewHolder>() {
    /**
     * Before storing the new value, the setter refreshes the old selection's row, found by
     * equality in data, so that row rebinds unselected. The new row is not refreshed here; the
     * click handler marks it. A missing old item (index -1) or null data skips the refresh.
     */
    var selectedReason: OrderServiceReason? = null
        set(selectedReason) {
            field?.let {
                this.data?.indexOf(it)?.takeIf {
                    it >= 0
                }?.let {
                    notifyItemChanged(it)
                }
            }
            field = selectedReason
        }

    override fun createHolder(parent: View, viewType: Int): OrderServiceReasonViewHolder {
        return OrderServiceReasonViewHolder(parent) {
            selectedReason = it
        }
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_order_service_reason_item
    }

    inner class OrderServiceReasonViewHolder(itemView: View, val callback: (OrderServiceReason) -> Unit) :
        BaseItemHolder<OrderServiceReason>(itemView) {
        override fun bind(item: OrderServiceReason, position: Int) {
            super.bind(item, position)
            //每次都应该设置，因为view是复用的
            if (item.id == selectedReason?.id) {
                setIconSelected(true)
            } else {
                setIconSelected(false)
            }
            (binding as SelectItemBinding?)?.nameView?.text = item.name
            itemView.setOnClickListener {
                callback.invoke(item)
                onOrderServiceReasonSelected.invoke(item)
                setIconSelected(true)
            }
        }

        fun setIconSelected(selected: Boolean) {
            itemView.findViewById<ImageView>(R.id.ivSelect).isSelected = selected
        }
    }
}
