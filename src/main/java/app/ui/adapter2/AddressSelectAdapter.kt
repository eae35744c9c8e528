/*
 * Lists shipping addresses in a select dialog and keeps one of them as the selection. A row click
 * first stores the address in selectedAddress, whose setter schedules a redraw of the previously
 * selected row, then reports the address to onAddressSelected and marks the clicked row as
 * selected at once.
 */
package app.ui.adapter2

import android.view.View
import app.databinding.TextItemBinding2
import app.recycler.holder.BaseItemHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ShippingAddress

class AddressSelectAdapter(private val onAddressSelected: (ShippingAddress) -> Unit) :
        HeaderFooterAdapter<ShippingAddress, AddressSelectAdapter.AddressHolder>() {

    override fun createHolder(parent: View, viewType: Int): AddressHolder {
        // Each holder gets this setter as its callback, so a click in any row replaces the one
        // adapter-wide selection.
        return AddressHolder(parent, callback = {
            selectedAddress = it
        })
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_select_address_item
    }

    var selectedAddress: ShippingAddress? = null
        set(value) {
            // refresh the row of the previous selection before replacing it
            if (selectedAddress != null && (data?.indexOf(selectedAddress!!) ?: -1) >= 0) {
                notifyItemChanged(data!!.indexOf(selectedAddress!!))
            }
            field = value
        }

    inner class AddressHolder(itemView: View, private val callback: (ShippingAddress) -> Unit) :
            BaseItemHolder<ShippingAddress>(itemView) {

        fun setSelectedState(state: Boolean) {
            itemView.isSelected = state
        }

        override fun bind(item: ShippingAddress, position: Int) {
            super.bind(item, position)
            // Rows match by id, so a different instance with the same id still shows as selected.
            setSelectedState(selectedAddress != null && item.id == selectedAddress?.id)

            (binding as TextItemBinding2?)?.titleView?.text = item.addressDetail()

            itemView.setOnClickListener {
                callback(item)
                onAddressSelected(item)
                setSelectedState(true)
            }
        }
    }
}
