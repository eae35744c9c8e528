package app.adapter.holder

import android.view.View
import com.ralvanix.obleto.model.bean.OrderProductInfo
import app.databinding.OrderProductItemBinding
import app.recycler.holder.BaseItemHolder

/**
 * When showService is false, the service entry stays hidden even for items without an after-sale
 * record.
 */
class OrderProductViewHolder(
    itemView: View,
    private val imageUrl: String,
    private val callback: (OrderProductInfo) -> Unit,
    private val secondCallback: ((OrderProductInfo) -> Unit)?,
    private val showService: Boolean
) : BaseItemHolder<OrderProductInfo>(itemView) {

    override fun bind(item: OrderProductInfo, position: Int) {
        super.bind(item, position)
        val binding = binding as OrderProductItemBinding?
        if (binding != null) {
            binding.setPriceText(imageUrl)
            binding.productInfo = item
            // Both service views call secondCallback. When it is null, tapping them does nothing.
            binding.tvOrderService.setOnClickListener {
                secondCallback?.invoke(item)
            }
            binding.tvOrderServiceTip.setOnClickListener {
                secondCallback?.invoke(item)
            }
            // The tip and the service entry never show together. An afterSaleId shows the tip, and
            // no afterSaleId allows the entry.
            binding.tvOrderServiceTip.visibility =
                if (item.afterSaleId == null) View.GONE else View.VISIBLE
            binding.tvOrderService.visibility =
                if (showService && item.afterSaleId == null) View.VISIBLE else View.GONE
        }
        itemView.setOnClickListener {
            callback.invoke(item)
        }
    }
}
