/*
 * Binds one transaction record row: the record goes to the layout binding, and a tap anywhere on
 * the row passes the same record to callback.
 */
package app.adapter.holder

import android.view.View
import app.databinding.TxRecordBinding4
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.TxRecord

class TxRecordHolder(itemView: View,private val callback: (TxRecord) -> Unit) : BaseItemHolder<TxRecord>(itemView) {


    override fun bind(item: TxRecord, position: Int) {
        super.bind(item, position)

        (getBinding() as TxRecordBinding4?)?.run {
            setTxRecord(item)
        }

        itemView.setOnClickListener { callback.invoke(item) }

    }
}
