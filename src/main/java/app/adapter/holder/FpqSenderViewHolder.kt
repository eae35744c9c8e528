/*
 * Puts a sender item into its binding and reports taps on the detail view only, not on the whole
 * row, to the callback with that item.
 */
package app.adapter.holder

import android.view.View
import app.databinding.FpqSenderItemBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.FpqSenderItem

class FpqSenderViewHolder(
    itemView: View,
    private val callback: (item: FpqSenderItem) -> Unit
) :
    BaseItemHolder<FpqSenderItem>(itemView) {
    override fun bind(item: FpqSenderItem, position: Int) {
        super.bind(item, position)
        // This typed local hides the inherited binding. If the cast gives null, nothing is bound
        // or wired.
        val binding = binding as FpqSenderItemBinding?
        binding?.let {
            it.setSenderItem(item)
            it.detail.setOnClickListener {
                callback.invoke(item)
            }
        }
    }
}
