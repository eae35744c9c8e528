/*
 * Binds a message sent by the store. The store logo and the message's recent text are each
 * prefixed with url and passed to the binding, along with the message itself. The time label
 * follows shouldShowTime for this message and the previous one, and a tap on the row passes the
 * message to callback.
 */
package app.adapter.holder

import android.view.View
import app.databinding.MessageItemBinding
import com.ralvanix.obleto.model.bean.StoreInfo
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.message.Message

class StoreMessageHolder(itemView: View,
                         private val url: String,
                         userInfo: UserInfo,
                         private val storeInfo: StoreInfo,
                         private val callback: (Message) -> Unit) : MessageHolder(itemView) {

    /**
     * message may be null. shouldShowTime compares it with item, and timeView is set in both
     * branches because the view is reused.
     */
    override fun bind(item: Message, message: Message?) {

        (getBinding() as MessageItemBinding?)?.run {
            // Both strings are built by plain concatenation, so url is joined directly to the logo
            // and to the message text with nothing between them.
            setSubtitleText(url + storeInfo.logo)
            setTitleText(url + item.getBody.recentMsg.msg)
            setMessage(item)
            if (shouldShowTime(item, message)) {
                timeView.visibility = View.VISIBLE
                bindTime(timeView, item)
            } else {
                timeView.visibility = View.GONE
            }
        }
        itemView.setOnClickListener {
            callback(item)
        }
    }
}
