/*
 * Shows delivery route entries, collapsible to the first one only. The first row uses its own
 * layout and binding type; the other rows share one layout.
 */
package app.ui.adapter2

import android.view.View
import app.databinding.ExpressRouteBinding
import app.databinding.ExpressRouteBinding2
import app.recycler.holder.BaseItemHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.ExpressRoute
import kotlin.math.min

class ExpressRouteAdapter : HeaderFooterAdapter<ExpressRoute, ExpressRouteAdapter.ExpressRouteHolder>() {

    /**
     * Setting this redraws the whole list, because the row count changes with it.
     */
    var isCollapsed = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Collapsed, the count is at most one: five entries give 1, and zero entries stay 0. Expanded,
     * the base count is used.
     */
    override fun getItemCount(): Int {
        var dataCount = super.getItemCount()
        if (isCollapsed) dataCount = min(dataCount, 1)
        return dataCount
    }

    override fun createHolder(parent: View, viewType: Int): ExpressRouteHolder {
        return ExpressRouteHolder(parent)
    }

    override fun getDataItemType(position: Int): Int {
        return if (position == 0) R.layout.frg_exp_info_item_sub3 else R.layout.frg_exp_info_item_sub2
    }

    class ExpressRouteHolder(itemView: View) : BaseItemHolder<ExpressRoute>(itemView) {

        override fun bind(item: ExpressRoute, position: Int) {
            super.bind(item, position)
            // Row 0 comes from the sub3 layout, so its binding is cast to ExpressRouteBinding2;
            // this branch must match the layout chosen in getDataItemType, or the cast fails.
            if (position == 0) {
                (binding as ExpressRouteBinding2?)?.apply { setExpressRoute(item) }
            } else {
                (binding as ExpressRouteBinding?)?.apply { setExpressRoute(item) }
            }
        }
    }
}
