/*
 * Binds one history order row. url and the order go to the layout binding, and two tap targets
 * report the same order to different callbacks. remarkView's label is chosen from the order's
 * status code on every bind, so a recycled row never keeps the label of the order it showed
 * before.
 */
package app.adapter.holder

import android.view.View
import app.databinding.HistoryOrderBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HistoryTgOrderInfo

class HistoryOrderHolder(
    itemView: View,
    private val url: String,
    val callback: (HistoryTgOrderInfo) -> Unit,
    val productCallback: (HistoryTgOrderInfo)-> Unit) : BaseItemHolder<HistoryTgOrderInfo>(itemView) {

    override fun bind(item: HistoryTgOrderInfo, position: Int) {
        super.bind(item, position)
        (getBinding() as HistoryOrderBinding?)?.run {
            orderNo = url
            orderInfo = item
            // frameLayout reports to callback and rootLayout to productCallback, each with the
            // same item.
            frameLayout.setOnClickListener { callback.invoke(item) }
            rootLayout.setOnClickListener { productCallback.invoke(item) }

            // Only statuses 2, 3, 4, 5, 12 and 15 set statusText. Any other value clears
            // statusText, and 4 and 5 share one label.
            when (item.status) {
                2 -> {
                    remarkView.setText(R.string.order_dfh)
                }
                3 -> {
                    remarkView.setText(R.string.order_dsh)
                }
                4, 5 -> {
                    remarkView.setText(R.string.order_finished)
                }
                12 -> {
                    remarkView.setText(R.string.order_dfk)
                }
                15 -> {
                    remarkView.setText(R.string.order_close)
                }
                else -> {
                    // Clearing instead of skipping matters for recycled rows: a status 7 order
                    // bound after a status 2 order would otherwise keep the order_dfh label.
                    remarkView.text = ""
                }
            }
        }
    }

}
