/*
 * Lists HistoryTgOrderInfo rows in one layout, keeps no logic of its own and passes its url and
 * both click callbacks unchanged to every HistoryOrderHolder it creates.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.HistoryOrderHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HistoryTgOrderInfo

class HistoryTgOrderAdapter(private val url: String,
                            private var callback: (HistoryTgOrderInfo) -> Unit,
                            private var productCallback: (HistoryTgOrderInfo) -> Unit)
    : HeaderFooterAdapter<HistoryTgOrderInfo, HistoryOrderHolder>() {

    override fun createHolder(parent: View, viewType: Int): HistoryOrderHolder {
        return HistoryOrderHolder(parent, url, callback, productCallback)
    }

    override fun getDataItemType(position: Int): Int = R.layout.frg_history_tg_order_item
}
