/*
 * Shows coupons with a single layout. callback is a var, but each holder keeps the function it got
 * at creation, so reassigning it affects only holders created later.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.CouponViewHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CouponInfo

class CouponSelectAdapter(
    var callback: (CouponInfo, Boolean) -> Unit
) : HeaderFooterAdapter<CouponInfo, CouponViewHolder>() {
    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_coupon_list_item
    }

    override fun createHolder(parent: View, viewType: Int): CouponViewHolder {
        return CouponViewHolder(parent, callback)
    }

}
