/*
 * Shows shipping addresses through ShippingAddressHolder, which gets two handlers: clickItem,
 * which posts the address to the view model, and a lambda that passes the address on to callback.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.ShippingAddressHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ShippingAddress
import com.ralvanix.obleto.vm.AddressViewModel

class ShippingAddressAdapter(
    private val addressViewModel: AddressViewModel?,
    private val callback: ((ShippingAddress) -> Unit)?
) :
    HeaderFooterAdapter<ShippingAddress, ShippingAddressHolder>() {
    override fun createHolder(parent: View, viewType: Int): ShippingAddressHolder {
        return ShippingAddressHolder(
            parent,
            ::clickItem, {
                // The view model and callback are both optional; when either is null, its handler
                // does nothing.
                callback?.invoke(it)
            })
    }

    // hands the clicked address to the view model, if there is one
    private fun clickItem(address: ShippingAddress, position: Int) {
        addressViewModel?.let {
            addressViewModel.postAddress(address)
        }
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_address_item
    }
}
