/*
 * Passes the constructor's url string and the Friends item into the row's binding and sets no
 * click listeners.
 */
package app.adapter.holder

import android.view.View
import app.databinding.FriendsItemBinding
import app.recycler.holder.BaseItemHolder
import com.ralvanix.obleto.model.bean.Friends

class FriendsViewHolder(
    itemView: View,
    private val url: String
) :
    BaseItemHolder<Friends>(itemView) {
    override fun bind(item: Friends, position: Int) {
        super.bind(item, position)
        (binding as FriendsItemBinding?)?.setName(url)
        (binding as FriendsItemBinding?)?.setFriends(item)
    }
}
