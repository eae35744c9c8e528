/*
 * Shows coupon rows through an action holder that gets both callback and detailCallback; every
 * data row uses the same list item layout.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.CouponActionViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CouponInfo

class CouponListAdapter(private var callback: (CouponInfo) -> Unit, private var detailCallback: (CouponInfo)-> Unit) : HeaderFooterAdapter<CouponInfo, CouponActionViewHolder>() {
    override fun createHolder(parent: View, viewType: Int): CouponActionViewHolder {
        return CouponActionViewHolder(parent, callback, detailCallback)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_coupon_list_item
    }
}
