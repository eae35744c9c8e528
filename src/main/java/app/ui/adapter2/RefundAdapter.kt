/*
 * Shows refund and exchange history rows, sorting each item's OrderServiceSubStatus into one of
 * six layouts. The chosen layout id serves as the view type and is also passed to the single
 * holder class, so one holder class serves every group and tells the groups apart only by that id.
 * All rows share the URL and the three callbacks.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.RefundHistoryHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.OrderServiceSubStatus
import com.ralvanix.obleto.model.bean.RefundInfo

class RefundAdapter(private val url: String,
                    private val callback: (RefundInfo) -> Unit,
                    private val expressCallback: (RefundInfo) -> Unit,
                    private val imageCallback: (list: ArrayList<String>, pos: Int) -> Unit
)
    :
        HeaderFooterAdapter<RefundInfo, RefundHistoryHolder>() {

    /**
     * viewType comes from getDataItemType, one of the six refund layout ids, and is passed to the
     * holder unchanged.
     */
    override fun createHolder(parent: View, viewType: Int): RefundHistoryHolder {
        return RefundHistoryHolder(parent, viewType, url, callback, expressCallback, imageCallback)
    }

    override fun getDataItemType(position: Int): Int {
        // The when has no else branch, so it compiles only while it covers every
        // OrderServiceSubStatus value, and any new status must be given a layout here. UNKNOWN
        // shares frg_refund_history_item1 with the first group of statuses.
        val orderStatus = getItem(position).orderServiceStatus()
        return when (orderStatus) {
            OrderServiceSubStatus.UNKNOWN,
            OrderServiceSubStatus.TK_YTK, OrderServiceSubStatus.TK_MJYCXJTKSQ,
            OrderServiceSubStatus.HH_DSJECFH, OrderServiceSubStatus.HH_YHH, OrderServiceSubStatus.HH_MJYCXHHSQ, OrderServiceSubStatus.THTK_SJTYTHTK,
            OrderServiceSubStatus.THTK_YTHTK, OrderServiceSubStatus.THTK_MJYCXTKTHSQ -> {
                R.layout.frg_refund_history_item1
            }
            OrderServiceSubStatus.TK_DSJSH, OrderServiceSubStatus.THTK_DSJSH,
            OrderServiceSubStatus.HH_DSJSH -> {
                R.layout.frg_refund_history_item3
            }
            OrderServiceSubStatus.TK_SJTYTK, OrderServiceSubStatus.TK_SJJJTK,
            OrderServiceSubStatus.THTK_SJJJTHTK,
            OrderServiceSubStatus.HH_SJJJHHSQ -> {
                R.layout.frg_refund_history_item2
            }
            OrderServiceSubStatus.HH_DSJQRSH,
            OrderServiceSubStatus.HH_DMJQRSH,
            OrderServiceSubStatus.THTK_DSJQRSH -> {
                R.layout.frg_refund_history_item4
            }
            OrderServiceSubStatus.HH_DMJFH,
            OrderServiceSubStatus.THTK_DMJFH -> {
                R.layout.frg_refund_history_item5
            }
            OrderServiceSubStatus.THTK_SJSHHJJ, OrderServiceSubStatus.HH_SJSHHJJ -> R.layout.frg_refund_history_item6
        }
    }
}
