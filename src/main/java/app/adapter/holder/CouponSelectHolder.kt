/*
 * Renders a coupon row with a checked state that the user toggles through the name view. A row is
 * checked when its couponCode equals selectedCouponCode, which is fixed when the holder is built.
 * onSelect receives the coupon and that checked flag, so the caller decides whether the tap
 * selects or deselects.
 */
package app.adapter.holder

import android.view.View
import app.databinding.CouponItemBinding2
import com.ralvanix.obleto.model.bean.CouponInfo
import app.recycler.holder.BaseItemHolder

class CouponSelectHolder(itemView: View, private val selectedCouponCode: String?, var onSelect: (CouponInfo, Boolean) -> Unit) : BaseItemHolder<CouponInfo>(itemView) {

    override fun bind(item: CouponInfo, position: Int) {
        super.bind(item, position)
        (binding as CouponItemBinding2?)?.apply {
            // A null selectedCouponCode matches only a null couponCode, so when nothing is
            // selected no row with a code is checked.
            this.checked = selectedCouponCode == item.couponCode
            this.couponInfo = item
            nameView.setOnClickListener(CouponSelectListener(this, this@CouponSelectHolder, item))
        }
    }

    class CouponSelectListener(private val binding: CouponItemBinding2, private val holder: CouponSelectHolder, private val info: CouponInfo)
        : View.OnClickListener {

        override fun onClick(v: View?) {
            // The checked value is read at click time, and == true turns a null value into false.
            holder.onSelect(info, binding.checked == true)
        }
    }
}
