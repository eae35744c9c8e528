/*
 * Shows home message entries in two forms: an entry whose unReadMessage is set uses the chat
 * layout and MessageHolder2, which also gets the possibly null userInfo, and any other entry uses
 * the classic layout and HomeMessageHolder. Both holders share the URL and the callback that takes
 * item type, position and data.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.HomeMessageHolder
import app.adapter.holder.MessageHolder2
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.core.model.bean.IUserInfo
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeMessageInfo

class HomeMessageAdapter(private val userInfo: IUserInfo?,
                         private val url: String, private var callback: (itemType: Int, pos: Int, data: HomeMessageInfo) -> Unit) : HeaderFooterAdapter<HomeMessageInfo, HomeMessageHolder>() {
    override fun createHolder(parent: View, viewType: Int): HomeMessageHolder = when (viewType) {
        R.layout.frg_chat_item -> MessageHolder2(parent, userInfo, url, callback)
        else -> HomeMessageHolder(parent, url, callback)
    }

    override fun getDataItemType(position: Int): Int = when (getItem(position).unReadMessage != null) {
        true -> R.layout.frg_chat_item
        false -> R.layout.frg_classic_item
    }
}
