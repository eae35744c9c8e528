package app.account

import app.util.SpHelper
import com.google.gson.Gson
import com.ralvanix.core.model.bean.IUserInfo
import com.ralvanix.message.Message
import com.ralvanix.message.MessageReceiveBody
import com.ralvanix.message.UnReadMessage
import com.ralvanix.message.event.RefreshMessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * The user's chat conversations kept on the device, which the Messages tab lists: one
 * MessageReceiveBody (JSON) for each other party under "<userId>_<clientNo>", and the set of those
 * keys under "<userId>_UnReadMessageBroadcastReceiver". Nothing is kept without a user. What comes
 * in over the socket refreshes the Messages tab.
 */
object UnreadMessageCache {
    private val gson = Gson()

    private fun indexKey(user: IUserInfo) = "${user.userId}_UnReadMessageBroadcastReceiver"

    private fun key(user: IUserInfo, clientNo: String?) = "${user.userId}_$clientNo"

    @Suppress("UNCHECKED_CAST")
    private fun index(user: IUserInfo) = SpHelper.get(indexKey(user)) as HashSet<String>? ?: HashSet()

    private fun save(user: IUserInfo, body: MessageReceiveBody) {
        val key = key(user, body.clientNo)
        SpHelper.put(key, gson.toJson(body))
        SpHelper.put(indexKey(user), index(user).apply { add(key) })
    }

    /** The unread conversations the server lists on connecting. */
    fun saveHistory(user: IUserInfo?, message: UnReadMessage) {
        if (user == null) return
        message.body?.forEach { save(user, it) }
        EventBus.getDefault().post(RefreshMessageEvent())
    }

    /** A chat message that came in: its conversation now shows it and its unread count. */
    fun onMessageReceived(user: IUserInfo?, message: Message?) {
        val body = message?.getBody ?: return
        if (user != null) save(user, body)
        EventBus.getDefault().post(RefreshMessageEvent())
    }

    /** Opening the chat between [fromNo] (this user) and [toNo] marks that conversation read. */
    fun initUnreadCount(user: IUserInfo?, fromNo: String, toNo: String) {
        if (user == null) return
        val json = SpHelper.get(key(user, toNo), "")
        if (json.isEmpty()) return
        save(user, gson.fromJson(json, MessageReceiveBody::class.java).apply { noReadMsgNum = 0 })
    }

    fun deleteHistory(user: IUserInfo?, body: MessageReceiveBody) {
        if (user == null) return
        val key = key(user, body.clientNo)
        SpHelper.remove(key)
        SpHelper.put(indexKey(user), index(user).apply { remove(key) })
    }
}
