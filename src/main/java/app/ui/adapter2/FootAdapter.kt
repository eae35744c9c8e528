/*
 * Shows browsing footprints grouped under header rows, with an optional check mode for picking
 * many at once. Header and item holders read and change selection through the FootprintSelector,
 * then redraw what changed: a header toggle redraws its group, and an item toggle redraws the item
 * and the row at its group index. Outside check mode, row taps, store-entry taps and swipe-delete
 * taps go to the callback with an action code.
 */
package app.ui.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.recycler.holder.GenericItemHolder
import app.ui.adapter.GroupBean
import app.ui.adapter.GroupedAdapter
import app.ui.util.ImageLoader2
import app.util.PriceFormatter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.FootInfo
import com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout
import text.PriceTextFormatter

class FootAdapter(private val url: String, val helper: FootprintSelector, private val callback: (FootInfo, Int) -> Unit) : GroupedAdapter<String, FootInfo>() {

    /**
     * Switching check mode redraws every row, so the check icons appear or hide.
     */
    var checkable = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The layout id is also the view type, so onCreateViewHolder can both pick the holder class
     * and inflate from the same value.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isGroupPosition(position)) R.layout.frg_my_foot_header_item else R.layout.frg_my_foot_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemHolder<String, FootInfo> {
        return if (R.layout.frg_my_foot_header_item == viewType) {
            val inflate = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            HeaderHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            ItemHolder(inflate, url)
        }
    }

    /**
     * The current checkable value is passed in at bind time; listeners set here capture it until
     * the row is bound again.
     */
    override fun onBindViewHolder(holder: GenericItemHolder<String, FootInfo>, position: Int) {
        if (holder is HeaderHolder) {
            holder.bindHeader(getGroupItem(position), checkable)
        } else if (holder is ItemHolder) {
            holder.bindItem(getChildItem(position), checkable, position)
        }
    }

    inner class HeaderHolder(itemView: View) : GenericItemHolder<String, FootInfo>(itemView) {
        private val tvHeader: TextView = itemView.findViewById(R.id.tvHeader)
        private val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)

        /**
         * Selects the whole group if it is not yet selected, otherwise deselects it, and then
         * redraws the group's rows.
         */
        fun toggleGroup(group: GroupBean<String, FootInfo>) {
            if (!helper.isGroupSelected(group)) {
                helper.selectGroup(group)
            } else {
                helper.deselectGroup(group)
            }
            notifyGroupChanged(group)
        }

        fun bindHeader(group: GroupBean<String, FootInfo>, showCheck: Boolean) {
            tvHeader.text = group.groupItem
            ivCheck.visibility = if (showCheck) View.VISIBLE else View.GONE
            ivCheck.isSelected = helper.isGroupSelected(group)
            ivCheck.setOnClickListener { toggleGroup(group) }
            // Tapping the header row toggles only in check mode. The icon's own listener always
            // toggles, but the icon is hidden outside check mode.
            itemView.setOnClickListener { if (showCheck) toggleGroup(group) }
        }
    }

    /**
     * 详情
     */
    inner class ItemHolder(itemView: View, private val url: String) : GenericItemHolder<String, FootInfo>(itemView) {
        private val ivLogo: ImageView = itemView.findViewById(com.ralvanix.core.R.id.ivLogo)
        private val tvTitle: TextView = itemView.findViewById(com.bigkoo.pickerview.R.id.tvTitle)
        private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        private val tvStoreName: TextView = itemView.findViewById(R.id.tvStoreName)
        private val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
        private val tvStoreEnter: TextView = itemView.findViewById(R.id.tvStoreEnter)
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        private val tvDelete: TextView = itemView.findViewById(R.id.tvDelete)
        private val swipeLayout: SwipeMenuLayout = itemView.findViewById(R.id.swipeLayout)
        private val tvOldPrice: TextView = itemView.findViewById(R.id.tvOldPrice)

        /**
         * Flips this item's selection, then also redraws the row at getGroupIndex(position), so
         * the header's check can follow the change.
         */
        fun onItemChecked(info: FootInfo, position: Int) {
            if (!helper.isSelected(info)) helper.select(info) else helper.deselect(info)
            notifyItemChanged(position)
            notifyItemChanged(getGroupIndex(position))
        }

        fun bindItem(child: FootInfo, showCheck: Boolean, position: Int) {
            ImageLoader2.loadImage(ivLogo, url + child.pic)
            tvTitle.text = child.name
            val unit = itemView.resources.getString(R.string.money_unit)
            // Items with inAty() true show the promotion price, with the regular price struck
            // through beside it; other items show the regular price and hide the old price.
            val priceStr = PriceFormatter.format(if (child.inAty()) child.promotionPrice else child.price)
            val ratio = itemView.resources.getString(R.string.product_detail_ratio)
            PriceTextFormatter.setPriceText(tvPrice, unit, priceStr, ratio, false)
            tvStoreName.text = child.storeName
            ivCheck.visibility = if (showCheck) View.VISIBLE else View.GONE
            ivCheck.isSelected = helper.isSelected(child)
            tvOldPrice.visibility = if (child.inAty()) View.VISIBLE else View.GONE
            val oldPriceStr = itemView.context.getString(R.string.money_value1, PriceFormatter.format(child.price))
            PriceTextFormatter.setStrikeThrough(tvOldPrice, oldPriceStr)
            // The status label is shown only for invalid items. The out-of-stock text is set last,
            // so an item that is both unpublished and out of stock shows no_store.
            tvStatus.visibility = if (child.isValid()) View.GONE else View.VISIBLE
            if (!child.isProductPublish()) {
                tvStatus.setText(R.string.type_down)
            }
            if (!child.hasStock()) {
                tvStatus.setText(R.string.no_store)
            }

            ivCheck.setOnClickListener { onItemChecked(child, position) }

            // In check mode a tap toggles selection; otherwise it reports the select code, 1.
            itemView.setOnClickListener { if (showCheck) onItemChecked(child, position) else callback(child, select) }
            // Reports the delete code, 3, then closes the swipe menu so the row does not stay
            // open.
            tvDelete.setOnClickListener {
                callback(child, delete)
                swipeLayout.close()
            }
            tvStoreEnter.setOnClickListener { callback(child, enter) }
        }
    }

    companion object {
        /**
         * These are the action codes passed to callback: select is 1, enter is 2 and delete is 3.
         */
        private val ACTION_SELECT = 1

        private val ACTION_ENTER = 2
        private val ACTION_DELETE = 3
        val delete: Int
            get() = ACTION_DELETE
        val select: Int
            get() = ACTION_SELECT
        val enter: Int
            get() = ACTION_ENTER
    }
}
