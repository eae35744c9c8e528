/*
 * Shows a ShippingAddress row. A tap on the whole row selects the address through the optional
 * selectCallback, and the binding's clickHandler reports the item and its position to clickItem.
 */
package app.adapter.holder

import android.view.View
import app.databinding.ShippingAddressBinding
import app.recycler.holder.BaseItemHolder
import app.util.PriceFormatter
import com.ralvanix.obleto.model.bean.ShippingAddress

class ShippingAddressHolder(
    view: View, private val clickItem: (ShippingAddress, Int) -> Unit,
    val selectCallback: ((ShippingAddress) -> Unit)?
) :
    BaseItemHolder<ShippingAddress>(view) {
    override fun bind(item: ShippingAddress, position: Int) {
        super.bind(item, position)
        val binding = getBinding<ShippingAddressBinding>()
        binding?.shippingAddress = item
        // tvDetail is set by hand to the phone number formatted by PriceFormatter.formatPhone.
        binding?.tvDetail?.text = PriceFormatter.formatPhone(item.phoneNumber)
        // When selectCallback is null, a row tap does nothing.
        itemView.setOnClickListener {
            selectCallback?.invoke(item)
        }
        binding?.also {
            it.clickHandler = View.OnClickListener {
                clickItem.invoke(item, position)
            }
        }
    }
}
