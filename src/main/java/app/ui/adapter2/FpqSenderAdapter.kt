/*
 * Lists editable FpqSenderInfo rows; each holder gets a callback that removes the row at the index
 * it passes.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.FpqSenderEditHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.FpqSenderInfo

/**
 * 发票寄件人信息
 */
class FpqSenderAdapter : HeaderFooterAdapter<FpqSenderInfo, FpqSenderEditHolder>() {
    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_fpq_sender_item
    }

    override fun createHolder(parent: View, viewType: Int): FpqSenderEditHolder {
        // The index must lie within data or removeAt throws; the whole list is then redrawn, so
        // later rows shift up.
        return FpqSenderEditHolder(parent) {
            data?.removeAt(it)
            notifyDataSetChanged()
        }
    }
}
