/*
 * Shows an image whose address is the url prefix plus the item string, and reports the row's
 * position on tap.
 */
package app.adapter.holder

import android.view.View
import app.databinding.AvatarItemBinding
import app.recycler.holder.BaseItemHolder

class ImageHolder(private val url: String, itemView: View, private val onItemClick: (Int) -> Unit) : BaseItemHolder<String>(itemView) {

    override fun bind(item: String, position: Int) {
        super.bind(item, position)
        (binding as AvatarItemBinding?)?.run {
            // With prefix "p/" and item "a.jpg", the bound value is "p/a.jpg".
            this.avatarUrl = "$url$item"
        }
        itemView.setOnClickListener {
            // The listener captures the position passed to this bind.
            onItemClick.invoke(position)
        }
    }
}
