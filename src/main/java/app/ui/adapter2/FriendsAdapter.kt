/*
 * Lists Friends entries in the frg_tg_center_item layout; the url given to the adapter is passed
 * unchanged to every FriendsViewHolder it creates.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.FriendsViewHolder
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.Friends

/**
 * 朋友圈列表
 */
class FriendsAdapter(
    val url: String,
) : HeaderFooterAdapter<Friends, FriendsViewHolder>() {
    override fun getDataItemType(position: Int): Int {
        return R.layout.frg_tg_center_item
    }

    override fun createHolder(parent: View, viewType: Int): FriendsViewHolder {
        return FriendsViewHolder(parent, url)
    }
}
