/*
 * Shows a plain string in a text binding and passes the same string back to the callback when the
 * row is tapped.
 */
package app.adapter.holder

import android.view.View
import app.databinding.TextBinding
import app.recycler.holder.BaseItemHolder

class StringViewHolder(itemView: View, private val callback: (item: String) -> Unit) :
    BaseItemHolder<String>(itemView) {
    override fun bind(item: String, position: Int) {
        super.bind(item, position)
        (binding as TextBinding?)?.setText(item)
        itemView.setOnClickListener {
            callback.invoke(item)
        }
    }
}
