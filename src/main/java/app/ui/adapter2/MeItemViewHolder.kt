/*
 * Binds an IntPair by using start as the icon's image resource and end as the label's string
 * resource. A tap anywhere on the row hands the pair to callback.
 */
package app.ui.adapter2

import android.view.View
import app.databinding.RelativeItemBinding
import app.recycler.holder.BaseItemHolder

class MeItemViewHolder(
    itemView: View,
    private val callback: (IntPair) -> Unit
) : BaseItemHolder<IntPair>(itemView) {
    override fun bind(item: IntPair, position: Int) {
        super.bind(item, position)
        (binding as RelativeItemBinding?)?.let {
            it.ivIcon.setImageResource(item.start)
            it.tvLabel.setText(item.end)
        }
        itemView.setOnClickListener { callback(item) }
    }
}
