/*
 * Binds a RefundDetail and a url string to RefundActionBinding and sends taps on five of its views
 * to one callback. An integer from 1 to 5 tells the callback which view was tapped.
 */
package app.adapter.holder

import android.view.View
import app.databinding.RefundActionBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.RefundDetail

class RefundDetailHolder(
    itemView: View, val url: String,
    val callback: (RefundDetail, Int) -> Unit
) : BaseItemHolder<RefundDetail>(itemView) {
    override fun bind(item: RefundDetail, position: Int) {
        super.bind(item, position)
        val binding = getBinding<RefundActionBinding>()
        binding?.apply {
            setStatus(url)
            setRefundDetail(item)
            // Codes: 1 reason, 2 remark, 3 total, 4 status info, 5 confirm-receipt button. Callers
            // must switch on these same numbers.
            tvRefundReason.setOnClickListener { callback.invoke(item, 1) }
            tvRefundRemark.setOnClickListener { callback.invoke(item, 2) }
            tvRefundTotal.setOnClickListener { callback.invoke(item, 3) }
            tvRefundStatusInfo.setOnClickListener { callback.invoke(item, 4) }
            btnSureReceiving.setOnClickListener { callback.invoke(item, 5) }
        }

    }
}
