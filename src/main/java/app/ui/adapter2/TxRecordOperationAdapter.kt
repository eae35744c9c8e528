/*
 * Lists the operation records of a transaction, each bound by TxRecordOpeaHolder.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.TxRecordOpeaHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.TxRecordOpeaInfo

class TxRecordOperationAdapter : HeaderFooterAdapter<TxRecordOpeaInfo, TxRecordOpeaHolder>() {
    /**
     * Subtracting the header count turns the adapter position into a data index: with one header,
     * position 3 binds item 2. The holder also gets the base itemCount.
     */
    override fun onBindViewHolder(holder: TxRecordOpeaHolder, position: Int) {
        holder.bindStatus(getItem(position - getHeaderCount()), position - getHeaderCount(), itemCount)
    }

    override fun createHolder(parent: View, viewType: Int): TxRecordOpeaHolder {
        return TxRecordOpeaHolder(parent)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_tx_info_opea_item
    }
}
