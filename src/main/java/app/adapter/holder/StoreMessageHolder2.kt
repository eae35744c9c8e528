/*
 * Binds a chat message shown with the store's avatar, built from the base URL plus the store logo
 * path. The time label appears only when shouldShowTime finds enough time since the previous
 * message. Row taps pass the message to the callback.
 */
package app.adapter.holder

import android.view.View
import app.databinding.MessageItemBinding4
import com.ralvanix.obleto.model.bean.StoreInfo
import com.ralvanix.obleto.model.bean.UserInfo
import com.ralvanix.message.Message

class StoreMessageHolder2(view: View, val baseUrl: String, userInfo: UserInfo, val storeInfo: StoreInfo, val callback: (Message) -> Unit)
	: MessageHolder(view) {
	override fun bind(item: Message, previous: Message?) {
		super.bind(item, previous)
		val mBinding = getBinding<MessageItemBinding4>()
		mBinding?.apply {
			setContent("${baseUrl}${storeInfo.logo}")
			setMessage(item)
			if (shouldShowTime(item, previous)) {
				// GONE rather than INVISIBLE lets the row drop the label's space while it is
				// hidden.
				mText2.visibility = View.VISIBLE
				bindTime(mText2, item)
			} else {
				mText2.visibility = View.GONE
			}
		}
		itemView.setOnClickListener {
			callback(item)
		}
	}
}
