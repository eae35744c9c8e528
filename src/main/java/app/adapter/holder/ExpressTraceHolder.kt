/*
 * Binds one shipment into a ButtonListBinding row that holds a nested list of trace entries the
 * user can collapse or expand. bind runs the parent bind first, then fills the texts, wires the
 * copy button and gives the nested RecyclerView a new ExpressRouteAdapter. The adapter's
 * isCollapsed flag is the only toggle state; ExpandClickListener flips it and resets the label.
 */
package app.adapter.holder

import android.view.View
import app.databinding.ButtonListBinding
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ExpInfo
import app.ui.adapter2.ExpressRouteAdapter

// 描述:   物流信息，可展开物流轨迹
class ExpressTraceHolder(itemView: View, private val orderNo: String) : ExpressSnHolder(itemView) {


    override fun bind(item: ExpInfo, position: Int) {
        super.bind(item, position)

        (binding as? ButtonListBinding)?.run {
            subtitle = item.deliverySn
            price = orderNo
            title = item.deliveryCompany
            button.setOnClickListener {
                copySn(item.deliverySn)
            }
            // A new adapter is made on every bind, so a recycled row starts from whatever collapse
            // state a new adapter has.
            val routeAdapter = ExpressRouteAdapter()
            recyclerView.adapter = routeAdapter
            routeAdapter.setData(item.traceList)
            totalView.setOnClickListener(ExpandClickListener(routeAdapter, this))
            // Sets the label from the flag once at bind time, since the listener only updates it
            // after a click.
            if (routeAdapter.isCollapsed) {
                totalView.setText(R.string.un_expand_exp)
            } else {
                totalView.setText(R.string.expand_exp)
            }
        }
    }


    private class ExpandClickListener(
        private val adapter: ExpressRouteAdapter,
        private val binding: ButtonListBinding
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.isCollapsed = !adapter.isCollapsed
            if (adapter.isCollapsed) {
                binding.totalView.setText(R.string.un_expand_exp)
            } else {
                binding.totalView.setText(R.string.expand_exp)
            }
        }

    }
}
