/*
 * Shows coupon rows through CouponHolder, each wired to callback, and can cap how many rows are
 * shown.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.CouponHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CouponInfo

class CouponAdapter(private val maxCount: Int, private val callback: (CouponInfo) -> Unit) :
        HeaderFooterAdapter<CouponInfo, CouponHolder>() {
    // -1 means no limit on the number of shown coupons
    override fun getItemCount(): Int {
        return if (maxCount != -1) {
            // With maxCount 3, five items show three rows and two items show two.
            kotlin.math.min(maxCount, super.getItemCount())
        } else super.getItemCount()
    }

    override fun createHolder(parent: View, viewType: Int): CouponHolder {
        return CouponHolder(parent, callback)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.view_coupon_item
    }
}
