/*
 * Binds a coupon to its data-binding layout and reports every tap through one callback, along with
 * a flag.
 */
package app.adapter.holder

import android.view.View
import com.ralvanix.obleto.model.bean.CouponInfo
import app.databinding.CouponItemBinding4
import app.recycler.holder.BaseItemHolder

class CouponViewHolder(
    itemView: View,
    val callback: (CouponInfo, Boolean) -> Unit
) : BaseItemHolder<CouponInfo>(itemView) {
    override fun bind(item: CouponInfo, position: Int) {
        super.bind(item, position)
        val binding = binding as CouponItemBinding4?
        if (binding != null) {
            binding.setCoupon(item)
            // The title sends hasGet() as the flag, while a tap anywhere else on the row always
            // sends true.
            binding.tvTitle.setOnClickListener { callback.invoke(item, item.hasGet()) }
        }
        itemView.setOnClickListener { callback.invoke(item, true) }
    }

}
