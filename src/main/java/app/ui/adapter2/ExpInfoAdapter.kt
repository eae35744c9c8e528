/*
 * Shows shipment records in a list with two row layouts: one for records with a non-empty trace
 * list and one for the rest. The layout id doubles as the view type, so createHolder picks the
 * trace holder or the plain holder from it. Both holders get the adapter's order number.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.ExpressSnHolder
import app.adapter.holder.ExpressTraceHolder
import app.adapter.holder.OrderExpressHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ExpInfo

class ExpInfoAdapter(private val orderNo: String) : HeaderFooterAdapter<ExpInfo, ExpressSnHolder>() {
    override fun getDataItemType(position: Int): Int {
        val expInfo = getItem(position)
        return if (expInfo.traceList.isNullOrEmpty()) R.layout.frg_exp_list_item else R.layout.frg_exp_info_has_trace
    }

    fun updateItem(info: ExpInfo) {
        var index = -1
        // Refreshes the first item with the same delivery number
        data?.forEachIndexed { i, expInfo ->
            if (index < 0 && expInfo.deliverySn == info.deliverySn) {
                index = i
            }
        }
        if (index >= 0) {
            // The passed info is not stored in the list; the row is redrawn from the item already
            // held at that index.
            notifyItemChanged(index)
        }
    }

    override fun createHolder(parent: View, viewType: Int): ExpressSnHolder {
        return if (viewType == R.layout.frg_exp_info_has_trace) {
            ExpressTraceHolder(parent, orderNo)
        } else {
            OrderExpressHolder(parent, orderNo)
        }
    }
}
