/*
 * Binds an ordered product and routes a row tap to callback. Taps on the action button or the
 * price view go to the optional secondCallback, which does nothing when it is null.
 */
package app.adapter.holder

import android.view.View
import com.ralvanix.obleto.model.bean.OrderProductInfo
import app.databinding.ProductItemBinding6
import app.recycler.holder.BaseItemHolder

class OrderProductViewHolder(
    itemView: View,
    private val imageUrl: String,
    private val callback: (OrderProductInfo) -> Unit,
    private val secondCallback: ((OrderProductInfo) -> Unit)?,
    private val showService: Boolean
) : BaseItemHolder<OrderProductInfo>(itemView) {

    override fun bind(item: OrderProductInfo, position: Int) {
        super.bind(item, position)
        val binding = binding as ProductItemBinding6?
        if (binding != null) {
            binding.setPriceText(imageUrl)
            binding.setProductInfo(item)
            binding.actionButton.setOnClickListener {
                secondCallback?.invoke(item)
            }
            binding.priceView.setOnClickListener {
                secondCallback?.invoke(item)
            }
            // afterSaleId decides which control shows. When it is non-null, priceView shows and
            // actionButton hides. When it is null, priceView hides and actionButton shows only if
            // showService is true, so both are gone when showService is false.
            binding.priceView.visibility =
                if (item.afterSaleId == null) View.GONE else View.VISIBLE
            binding.actionButton.visibility =
                if (showService && item.afterSaleId == null) View.VISIBLE else View.GONE
        }
        itemView.setOnClickListener {
            callback.invoke(item)
        }
    }
}
