/*
 * Shows refund details in the service order item layout; each RefundDetailHolder gets the base url
 * and the callback, which takes a refund detail and an Int.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.RefundDetailHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.RefundDetail

class RefundDetailAdapter(private val url: String, private val callback: (RefundDetail, Int) -> Unit) :
        HeaderFooterAdapter<RefundDetail, RefundDetailHolder>() {

    override fun createHolder(parent: View, viewType: Int): RefundDetailHolder {
        return RefundDetailHolder(parent, url, callback)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_service_order_item
    }
}
