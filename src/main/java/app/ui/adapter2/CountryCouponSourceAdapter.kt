/*
 * Shows coupon sources for selection, keeping the whole selected object in selectedSource but
 * comparing rows only by detailId. A click on an unselected row replaces selectedSource and
 * redraws all rows, so the highlight moves to it.
 */
package app.ui.adapter2

import android.view.View
import app.databinding.CountryCouponBinding
import app.recycler.holder.BaseItemHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.CountryCouponSource

class CountryCouponSourceAdapter(var selectedSource: CountryCouponSource? = null) :
        HeaderFooterAdapter<CountryCouponSource, CountryCouponSourceAdapter.CountryCouponSourceHolder>() {

    override fun createHolder(parent: View, viewType: Int): CountryCouponSourceHolder {
        return CountryCouponSourceHolder(parent)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_country_card_select_item
    }

    inner class CountryCouponSourceHolder(itemView: View) : BaseItemHolder<CountryCouponSource>(itemView) {

        override fun bind(item: CountryCouponSource, position: Int) {
            super.bind(item, position)
            (binding as CountryCouponBinding?)?.let { ccb ->
                ccb.setCouponSource(item)
                // With nothing selected, selectedSource?.detailId is null, so a row shows as
                // selected only if its own detailId is also null.
                ccb.setSelected(item.detailId == selectedSource?.detailId)
            }

            itemView.setOnClickListener {
                if (item.detailId != selectedSource?.detailId) {
                    selectedSource = item
                    notifyDataSetChanged()
                }
            }
        }
    }
}
