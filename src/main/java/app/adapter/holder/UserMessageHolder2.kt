/*
 * Binds a chat message shown with the user's icon, built from the base URL plus userInfo.icon, and
 * forwards taps on the row to the callback with that message.
 */
package app.adapter.holder

import android.view.View
import app.databinding.MessageItemBinding6
import com.ralvanix.obleto.model.bean.StoreInfo
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.message.Message

class UserMessageHolder2(
	itemView: View,
	private val baseUrl: String,
	private val userInfo: UserInfo,
	storeInfo: StoreInfo,
	private val callback: (Message) -> Unit
)
	: MessageHolder(itemView) {
	override fun bind(item: Message, previous: Message?) {
		val mBinding = getBinding<MessageItemBinding6>()
		mBinding?.apply {
			setText("${baseUrl}${userInfo.icon}")
			setMessage(item)
			// The title view serves as the time label. It is shown and filled only when there is
			// no previous message or more than five minutes separate this message from it.
			if (shouldShowTime(item, previous)) {
				title.visibility = View.VISIBLE
				bindTime(title, item)
			} else {
				title.visibility = View.GONE
			}
		}
		itemView.setOnClickListener {
			callback(item)
		}
	}
}
