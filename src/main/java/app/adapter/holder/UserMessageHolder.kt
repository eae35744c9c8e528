/*
 * Binds a message sent by the user. The user's icon and the message's send body text are each
 * prefixed with url and passed to the binding. tvContent serves as the time label when
 * shouldShowTime reports it for this message and the previous one, and a tap on the row passes the
 * message to callback.
 */
package app.adapter.holder

import android.view.View
import app.databinding.MessageBinding
import com.ralvanix.obleto.model.bean.StoreInfo
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.message.Message

class UserMessageHolder(itemView: View,
                        private val url: String,
                        private val userInfo: UserInfo,
                        storeInfo: StoreInfo,
                        private val callback: (Message) -> Unit) : MessageHolder(itemView) {

    override fun bind(item: Message, message: Message?) {
        (getBinding() as MessageBinding?)?.run {
            setSubtitleText(url + userInfo.icon)
            // url is joined directly to the send body text, in the same way the store holder joins
            // url to the recent text.
            setTitleText(url + item.sendBody.msg)
            setMessage(item)
            // tvContent is set both ways because the holder may come from a row that showed or hid
            // it.
            if (shouldShowTime(item, message)) {
                tvContent.visibility = View.VISIBLE
                bindTime(tvContent, item)
            } else {
                tvContent.visibility = View.GONE
            }
        }
        itemView.setOnClickListener {
            callback(item)
        }
    }
}
