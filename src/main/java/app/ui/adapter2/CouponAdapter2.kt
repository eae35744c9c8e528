/*
 * Shows coupons in one row layout, and each CouponSelectHolder receives the optional title and the
 * callback that takes a coupon and a Boolean.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.CouponSelectHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CouponInfo

class CouponAdapter2(
    private val title: String?,
    private var callback: (CouponInfo, Boolean) -> Unit
) : HeaderFooterAdapter<CouponInfo, CouponSelectHolder>() {
    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_coupon_list_item1
    }

    override fun createHolder(parent: View, viewType: Int): CouponSelectHolder {
        return CouponSelectHolder(parent, title, callback)
    }

}
