/*
 * Lists transaction records in one row layout, and every holder gets the same callback, which
 * takes a record.
 */
package app.ui.adapter2

import android.view.View
import app.ui.adapter.HeaderFooterAdapter
import app.adapter.holder.TxRecordHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.TxRecord

class TxRecordAdapter(private val callback: (TxRecord) -> Unit) : HeaderFooterAdapter<TxRecord, TxRecordHolder>() {
    override fun createHolder(parent: View, viewType: Int): TxRecordHolder {
        // No view-type check is needed, since getDataItemType returns one layout for every
        // position.
        return TxRecordHolder(parent, callback)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_tx_record_item
    }
}
