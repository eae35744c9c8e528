/*
 * Displays FpqSenderInfo items in the single frg_fpq_sender_info_item layout, creating one
 * FpqSenderHolder per view and passing it no callback.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.FpqSenderHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.FpqSenderInfo

/**
 * 发票寄件人信息
 */
class FpqSenderInfoAdapter : HeaderFooterAdapter<FpqSenderInfo, FpqSenderHolder>() {
    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_fpq_sender_info_item
    }

    override fun createHolder(parent: View, viewType: Int): FpqSenderHolder {
        return FpqSenderHolder(parent)
    }
}
