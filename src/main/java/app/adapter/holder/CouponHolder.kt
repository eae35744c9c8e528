/*
 * Shows a CouponInfo through the data-bound coupon layout and reports the whole coupon to
 * onItemClick when the row is tapped.
 */
package app.adapter.holder

import android.view.View
import app.databinding.CouponBinding
import com.ralvanix.obleto.model.bean.CouponInfo
import app.recycler.holder.BaseItemHolder

class CouponHolder(itemView: View, private val onItemClick: (CouponInfo) -> Unit) : BaseItemHolder<CouponInfo>(itemView) {

    override fun bind(item: CouponInfo, position: Int) {
        super.bind(item, position)
        (binding as CouponBinding?)?.run {
            this.setCouponInfo(item)
        }
        // The listener is replaced on each bind, so a recycled row reports the coupon it now
        // shows.
        itemView.setOnClickListener {
            onItemClick(item)
        }
    }
}
