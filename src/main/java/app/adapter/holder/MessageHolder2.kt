package app.adapter.holder

import android.view.View
import app.account.UnreadMessageCache
import app.databinding.SwipeItemBinding2
import com.ralvanix.core.model.bean.IUserInfo
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.HomeMessageInfo
import com.ralvanix.message.event.DeleteMessageEvent
import com.ralvanix.message.event.RefreshMessageEvent
import app.ui.util.ImageLoader2
import org.greenrobot.eventbus.EventBus
import app.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Binds one conversation row. The callback gets an action code, the bind-time adapter position and
 * the item.
 */
class MessageHolder2(itemView: View, private val userInfo: IUserInfo?, url: String, callback: (Int, Int, HomeMessageInfo) -> Unit) : HomeMessageHolder(itemView, url, callback) {
    override fun bind(item: HomeMessageInfo, position: Int) {
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Action code 100 is what this row sends for a plain click.
                callback(100, position, item)
            }
        })
        val swipe = binding as SwipeItemBinding2?
        swipe?.run {
            titleView.setOnClickListener(MarkReadListener(this, this@MessageHolder2, item))
            ImageLoader2.loadImage(iconView, "$url${item.unReadMessage?.headPic}", isCircle = true)
            priceView.text = item.unReadMessage?.name
            // Any other message type, or a missing message, leaves time unchanged.
            when (item.unReadMessage?.recentMsg?.msgType) {
                0 -> {
                    timeView.text = item.unReadMessage?.recentMsg?.msg
                }
                1 -> {
                    timeView.setText(R.string.chat_product)
                }
                2 -> {
                    timeView.setText(R.string.chat_image)
                }
            }
            // A missing unread count counts as zero, which hides the badge but still sets its text
            // to "0".
            actionView.visibility = if ((item.unReadMessage?.noReadMsgNum ?: 0) > 0) View.VISIBLE else View.GONE
            actionView.text = (item.unReadMessage?.noReadMsgNum ?: 0).toString()
            // Today shows only the time, yesterday a prefixed time, older messages the full date
            val time = item.unReadMessage?.recentSendTime ?: 0L
            val instance = Calendar.getInstance()
            instance.timeInMillis = time
            when {
                DateUtils.isToday(time) -> {
                    countView.text = SimpleDateFormat("HH:mm").format(instance.time)
                }
                DateUtils.isYesterday(time) -> {
                    // The formatted HH:mm time is passed as the argument of the chat_yestoday
                    // string.
                    countView.text = itemView.context.getString(R.string.chat_yestoday, SimpleDateFormat("HH:mm").format(instance.time))
                }
                else -> {
                    countView.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(instance.time)
                }
            }
        }
    }

    // Closes the swipe menu, clears the conversation's history and notifies subscribers
    class MarkReadListener(private val swipe: SwipeItemBinding2, private val holder: MessageHolder2, private val info: HomeMessageInfo) : View.OnClickListener {

        /**
         * The history is cleared before either event is posted. The delete event carries the
         * latest message's sender and receiver client numbers, and either may be null.
         */
        override fun onClick(v: View?) {
            swipe.swipeLayout.smoothClose()
            // unReadMessage must be non-null here. If it is null, this throws before any event is
            // posted.
            UnreadMessageCache.deleteHistory(holder.userInfo, info.unReadMessage!!)
            EventBus.getDefault().post(RefreshMessageEvent())
            EventBus.getDefault().post(DeleteMessageEvent(info.unReadMessage?.recentMsg?.fromClientNo, info.unReadMessage?.recentMsg?.toClientNo))
        }
    }
}
