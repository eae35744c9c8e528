/*
 * Base holder for chat rows. It reads send times from messages, decides whether a time label is
 * due relative to the previous message, and formats that label. Adapters call bindWithPosition,
 * which forwards to bind(item, previous), and subclasses override that two-argument bind to fill
 * their layouts.
 */
package app.adapter.holder

import android.view.View
import android.widget.TextView
import app.recycler.holder.BaseItemHolder
import app.util.DateUtils
import com.ralvanix.obleto.R
import com.ralvanix.message.Message
import app.util.Logger
import java.text.SimpleDateFormat
import java.util.GregorianCalendar

open class MessageHolder(itemView: View) : BaseItemHolder<Message>(itemView) {

    /**
     * Only code "1001" yields a time, taken from getBody's recentMsg when getBody is non-null,
     * else from sendBody. A null message, any other code or a missing sendTime gives 0.
     */
    fun getTimestamp(message: Message?):Long {
		if (message == null) {
			return 0
		}
		return when(message.code){
			"1001"->{
				val bb = message.getBody
				if(bb != null){
					bb.recentMsg.sendTime?:0
				}else{
					message.sendBody.sendTime?:0
				}
			}
			else->0
		}
	}

	// Shows the time when more than five minutes passed since the previous message
	fun shouldShowTime(item: Message, message: Message?):Boolean {
		Logger.log("时间间隔："+(getTimestamp(item) -  getTimestamp(message))+"，5分钟=${5 * 60 * 1000}")
		return if (message == null) {
			true
		} else {
			// Example: messages six minutes apart give 360000 ms, which is over the 300000 ms
			// limit, so the time shows; exactly five minutes does not.
			val duration = getTimestamp(item) - getTimestamp(message)
            duration > 5 * 60 * 1000
		}
	}

	fun bindTime(tvTime: TextView, message: Message) {
		val c = GregorianCalendar()
		val code = message.code
		// Same lookup as getTimestamp; a result of 0 is replaced below by the current time, so
		// such messages show as sent now.
		val timestamp = when(code){
			"1001"->{
				val bb = message.getBody
				if(bb != null){
					bb.recentMsg.sendTime?:0L
				}else{
					message.sendBody.sendTime?:0L
				}
			}
			else->0L
		}
		val ts =  if (timestamp == 0L) System.currentTimeMillis() else timestamp
		if (ts <= 0) {
			return
		}
		c.timeInMillis = ts
		// Today shows HH:mm, yesterday puts HH:mm into the chat_yestoday string, and anything
		// older shows the full date and time.
		if (DateUtils.isToday(ts)) {
			tvTime.text = SimpleDateFormat("HH:mm").format(c.time)
		} else if (DateUtils.isYesterday(ts)) {
			tvTime.text = itemView.context.getString(R.string.chat_yestoday, SimpleDateFormat("HH:mm").format(c.time))
		} else {
			tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(c.time)
		}
	}

	open fun bindWithPosition(item: Message, previous: Message?, position: Int){
		bind(item, previous)
	}

	/**
	 * Empty by default, so a subclass that does not override it fills nothing for the message.
	 */
	open fun bind(item: Message, previous: Message?) {

	}
}
