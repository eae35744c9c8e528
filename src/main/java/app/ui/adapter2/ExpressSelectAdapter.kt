/*
 * Lists courier options in one fixed row layout and reports a tapped option through the callback
 * given at construction.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import app.recycler.holder.BaseItemHolder
import app.databinding.ExpressInfoBinding
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ExpressInfo

class ExpressSelectAdapter(
        private val callback: (ExpressInfo) -> Unit
) : HeaderFooterAdapter<ExpressInfo, ExpressSelectAdapter.ExpressItemHolder>() {
    override fun createHolder(parent: View, viewType: Int): ExpressItemHolder {
        return ExpressItemHolder(parent)
    }

    inner class ExpressItemHolder(itemView: View) : BaseItemHolder<ExpressInfo>(itemView) {
        override fun bind(item: ExpressInfo, pos: Int) {
            super.bind(item, pos)
            (binding as ExpressInfoBinding?)?.expressInfo = item
            // The listener is set again on each bind, so a recycled row reports its current item,
            // not an earlier one.
            itemView.setOnClickListener {
                callback(item)
            }
        }
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.dlg_express_select_item
    }

}
