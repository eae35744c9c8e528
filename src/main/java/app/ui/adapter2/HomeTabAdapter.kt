/*
 * Shows home category tabs in one layout, marks the tab whose id matches tabInfo as selected and
 * reports taps through onTabClick.
 */
package app.ui.adapter2

import android.view.View
import app.recycler.holder.BaseItemHolder
import app.ui.adapter.HeaderFooterAdapter
import app.databinding.TitleBinding
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeTabInfo

class HomeTabAdapter(val tabInfo: HomeTabInfo?, val onTabClick: (HomeTabInfo) -> Unit) :
    HeaderFooterAdapter<HomeTabInfo, HomeTabAdapter.TabViewHolder>() {

    override fun createHolder(parent: View, layout: Int) = TabViewHolder(parent)

    inner class TabViewHolder(itemView: View) : BaseItemHolder<HomeTabInfo>(itemView) {
        override fun bind(item: HomeTabInfo, position: Int) {
            super.bind(item, position)
            val binding = binding as? TitleBinding
            // A tab without a categoryName shows the main_home string.
            binding?.titleView?.text = item.categoryName ?: itemView.context.getString(R.string.main_home)
            // When tabInfo is null, the id is compared with null.
            binding?.titleView?.isSelected = item.id == tabInfo?.id
            // The listener is set again on every bind, so a reused row reports its current item.
            itemView.setOnClickListener {
                onTabClick.invoke(item)
            }
        }
    }

    override fun getDataItemType(position: Int) = R.layout.popup_classic_item


}
