/*
 * Lists FpqSenderItem rows in one layout and passes the constructor's callback to every
 * FpqSenderViewHolder, so whatever a holder reports reaches the owner of this adapter unchanged.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.FpqSenderViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.FpqSenderItem

/**
 * 发票里面查看寄件人信息dialog里面的maintitle
 */
class FpqSenderItemAdapter(private val callback: (FpqSenderItem) -> Unit) :
    HeaderFooterAdapter<FpqSenderItem, FpqSenderViewHolder>() {

    override fun createHolder(parent: View, viewType: Int): FpqSenderViewHolder {
        return FpqSenderViewHolder(parent, callback)
    }

    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_account_detail_sender_item
    }
}
