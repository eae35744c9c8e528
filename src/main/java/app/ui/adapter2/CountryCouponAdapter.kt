/*
 * Shows country coupons with a single selection, held as an id in selectedId. Each bind marks the
 * row whose detailId equals selectedId, and a click on another row stores that row's detailId and
 * redraws every row, so the old highlight clears and the new one shows.
 */
package app.ui.adapter2

import android.view.View
import app.databinding.CountryCouponBinding2
import app.recycler.holder.BaseItemHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CountryCoupon

class CountryCouponAdapter(var selectedId: Long? = null) : HeaderFooterAdapter<CountryCoupon,
        CountryCouponAdapter.CountryCouponHolder>() {
    override fun createHolder(parent: View, viewType: Int): CountryCouponHolder {
        return CountryCouponHolder(parent)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_country_coupon_item
    }

    inner class CountryCouponHolder(itemView: View) : BaseItemHolder<CountryCoupon>(itemView) {
        override fun bind(item: CountryCoupon, position: Int) {
            super.bind(item, position)
            (binding as CountryCouponBinding2?)?.let { ccb ->
                ccb.setCoupon(item)
                ccb.setSelected(item.detailId == selectedId)
            }

            itemView.setOnClickListener {
                // A click on the row that is already selected does nothing, so a click can move
                // the selection but never clear it.
                if (item.detailId != selectedId) {
                    selectedId = item.detailId
                    notifyDataSetChanged()
                }
            }
        }
    }
}
