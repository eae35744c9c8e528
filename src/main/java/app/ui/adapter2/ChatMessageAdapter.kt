/*
 * Shows chat messages by picking a sent or received layout for each message and a holder class for
 * each layout. All holders share the base URL, the user, the store and the click callback, and
 * only the product-send holder also gets a retry hook. When binding, the adapter passes each
 * holder its own message, the message before it and its position.
 */
package app.ui.adapter2

import android.view.View
import app.adapter.holder.MessageHolder
import app.adapter.holder.ProductMessageHolder
import app.adapter.holder.ProductShareHolder
import app.adapter.holder.StoreMessageHolder
import app.adapter.holder.StoreMessageHolder2
import app.adapter.holder.UserMessageHolder
import app.adapter.holder.UserMessageHolder2
import app.ui.adapter.HeaderFooterAdapter
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.StoreInfo
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.message.Message

class ChatMessageAdapter(private val url: String,
                         private val userInfo: UserInfo,
                         private val storeInfo: StoreInfo,
                         private val callback: (msg: Message) -> Unit,
                         private val retryCallback: ((msg: Message) -> Unit)?
)
    : HeaderFooterAdapter<Message, MessageHolder>() {

    /**
     * viewType comes from getDataItemType, either a layout id or 0.
     */
    override fun createHolder(parent: View, viewType: Int): MessageHolder {
        return when (viewType) {
            R.layout.frg_chat_text_send -> UserMessageHolder2(parent, url, userInfo, storeInfo, callback)
            // The retry lambda calls retryCallback when one was given, then redraws the row at the
            // position the holder passes, whether or not retryCallback was set.
            R.layout.frg_chat_product_send -> ProductShareHolder(parent, url, userInfo, storeInfo, callback) { msg, pos ->
                retryCallback?.invoke(msg)
                notifyItemChanged(pos)
            }
            R.layout.frg_chat_image_send -> UserMessageHolder(parent, url, userInfo, storeInfo, callback)
            R.layout.frg_chat_text_get -> StoreMessageHolder2(parent, url, userInfo, storeInfo, callback)
            R.layout.frg_chat_product_get -> ProductMessageHolder(parent, url, userInfo, storeInfo, callback)
            R.layout.frg_chat_image_get -> StoreMessageHolder(parent, url, userInfo, storeInfo, callback)
            else -> MessageHolder(parent)
        }
    }

    /**
     * Only code "1001" yields a layout: a non-null getBody marks a received message, and otherwise
     * sendBody is read as a sent one. Any other code or msgType gives 0, which createHolder turns
     * into a plain MessageHolder; for example, code "1001" with no getBody and sendBody.msgType 2
     * gives frg_chat_image_send.
     */
    override fun getDataItemType(position: Int): Int {
        val item = getItem(position)
        return when (item.code) {
            "1001" -> {
                // msgType: 0 text, 1 product, 2 image
                if (item.getBody != null) {
                    when (item.getBody!!.recentMsg.msgType) {
                        0 -> R.layout.frg_chat_text_get
                        2 -> R.layout.frg_chat_image_get
                        1 -> R.layout.frg_chat_product_get
                        else -> 0
                    }
                } else {
                    when (item.sendBody.msgType) {
                        0 -> R.layout.frg_chat_text_send
                        2 -> R.layout.frg_chat_image_send
                        1 -> R.layout.frg_chat_product_send
                        else -> 0
                    }
                }
            }
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        // The first row gets a null predecessor; for example, position 3 gets getItem(2), and
        // position 0 gets no previous message.
        val pos = position - 1
        val preItem = if (pos in 0 until itemCount) getItem(pos) else null
        holder.bindWithPosition(getItem(position), preItem, position)
    }
}
