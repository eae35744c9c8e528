/*
 * Binds a coupon to its data-binding layout and wires two taps. The use button forwards the coupon
 * to callback, and the whole row forwards it to detailCallback.
 */
package app.adapter.holder

import android.view.View
import com.ralvanix.obleto.model.bean.CouponInfo
import app.databinding.CouponItemBinding5
import app.recycler.holder.BaseItemHolder

class CouponActionViewHolder(
    itemView: View,
    private val callback: (CouponInfo) -> Unit,
    private val detailCallback: (CouponInfo) -> Unit
) : BaseItemHolder<CouponInfo>(itemView) {

    override fun bind(item: CouponInfo, position: Int) {
        super.bind(item, position)
        val binding = binding as CouponItemBinding5?
        if (binding != null) {
            binding.coupon = item
            if (item.hasMineGet()) {
                binding.btnUse.setOnClickListener { callback.invoke(item) }
            } else {
                // Cleared so that a recycled holder never keeps the previous coupon's use handler
                // when this coupon fails hasMineGet.
                binding.btnUse.setOnClickListener(null)
            }
        }
        itemView.setOnClickListener { detailCallback.invoke(item) }
    }

}
