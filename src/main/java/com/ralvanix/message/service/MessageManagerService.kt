/*
 * Keeps at most one websocket connection to a message server alive in a background service,
 * connecting again after it closes, and relays traffic between that socket and bound clients. An
 * ACTION_CONNECT start stores the server URI and connects, and ACTION_DISCONNECT drops the
 * connection. Each incoming socket message is posted to mHandler. A message with code "2001"
 * becomes a sticky HistoryMessageEvent, and any other goes to the registered remote listeners, or
 * to EventBus when none are registered. The shared client field marks the live connection, and
 * isCloseSocket stops all reconnecting once the service is destroyed. Binder calls pass only for
 * callers holding the permission whose package starts with the prefix.
 */
package com.ralvanix.message.service

import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Parcel
import android.os.RemoteCallbackList
import android.os.RemoteException
import android.util.Log
import com.ralvanix.message.DeleteChatMessage
import com.ralvanix.message.HistoryRequestMessage
import com.ralvanix.message.IMessageListener
import com.ralvanix.message.IMessageManager
import com.ralvanix.message.event.DeleteMessageEvent
import com.ralvanix.message.event.HistoryMessageEvent
import com.ralvanix.message.event.MessageEvent
import com.ralvanix.message.socket.NlxWebSocketClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.net.URI

class MessageManagerService : Service() {

    companion object {
        internal const val TAG = "nlx_obleto_Msg"
        internal const val MESSAGE_SERVICE_PERMISSION = "com.ralvanix.message.permission.ACCESS_MESSAGE_SERVICE"
        internal const val MESSAGE_SERVICE_PREF = "com.ralvanix"

        internal const val UNREAD_MESSAGE_BROADCAST = "com.ralvanix.message.UnReadMessageBroadcastReceiver"
        internal const val UNREAD_MESSAGE_BROADCAST_TAG = "UnReadMessageBroadcastReceiver"

        internal const val ACTION_CONNECT = "com.ralvanix.message.service.connect"
        internal const val ACTION_DISCONNECT = "com.ralvanix.message.service.disConnect"
        internal const val URL_PARAM_KEY = "MESSAGE_SERVER_URL"

        private const val RECONNECT_MESSAGE_WHAT = 1000
        private const val NEW_MESSAGE = 1001

        /**
         * Delay before reconnecting after the socket closed or failed: 6 * 850 = 5100 ms.
         */
        private const val RECONNECT_DELAY = (6 * 850).toLong()
    }

    /**
     * Holds listeners from other processes; RemoteCallbackList drops those whose process dies, and
     * each beginBroadcast must be paired with finishBroadcast.
     */
    private val listenerList = RemoteCallbackList<IMessageListener>()
    /**
     * The live connection, or null when disconnected; send calls and delete events are silently
     * dropped while it is null.
     */
    private var client: NlxWebSocketClient? = null
    /**
     * Last URI from ACTION_CONNECT, reused by every reconnect; createConnect throws while it is
     * null.
     */
    private var serviceUri: URI? = null
    /**
     * Set only in onDestroy and never reset, so after destruction no onClose schedules a
     * reconnect.
     */
    private var isCloseSocket: Boolean = false

    /**
     * The no-argument Handler binds to the Looper of the thread building the service, so socket
     * callbacks are processed on that thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                RECONNECT_MESSAGE_WHAT -> {
                    createConnect()
                }
                NEW_MESSAGE -> {
                    // Objects that are not com.ralvanix.message.Message are ignored.
                    val obj = msg.obj
                    if (obj is com.ralvanix.message.Message) {
                        //判断是否为历史记录
                        if ("2001" == obj.code) {
                            // Sticky, so a subscriber that registers later still receives the most
                            // recent history message.
                            EventBus.getDefault().postSticky(HistoryMessageEvent(obj))
                        } else {
                            onNewMessageArrived(obj)
                        }
                    }
                }
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // The flag is set before closing so that the closing client's onClose does not schedule
        // another reconnect.
        isCloseSocket = true
        mHandler.removeMessages(RECONNECT_MESSAGE_WHAT)
        closeConnect()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ACTION_CONNECT == intent?.action) {
            val serverUrl = intent?.getStringExtra(URL_PARAM_KEY)
            setServiceUri(URI(serverUrl))
        } else if (ACTION_DISCONNECT == intent?.action) {
            // Removing queued reconnects is needed because closeConnect alone does not cancel
            // them; nulling client then keeps onClose from adding more.
            mHandler.removeMessages(RECONNECT_MESSAGE_WHAT)
            closeConnect()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Every bind gets a new binder, but all binders act on this service's single client and
        // listener list.
        return MessageManagerBinder()
    }

    private fun closeConnect() {
        // Cleared first, so the closed client's onClose sees it is no longer the live one.
        client?.let { client = null; it.close() }
    }

    private fun onNewMessageArrived(message: com.ralvanix.message.Message) {
        // beginBroadcast returns the listener count, and finishBroadcast in the finally block must
        // run even if logging or posting throws.
        val size = listenerList.beginBroadcast()
        try {
            Log.d(TAG, "当前监听数：$size")
            if (size == 0) {
                // With zero listeners the message falls back to an in-process EventBus
                // MessageEvent instead of being lost.
                EventBus.getDefault().post(MessageEvent(message))
            } else {
                for (i in 0 until size) {
                    listenerList.getBroadcastItem(i)?.let {
                        // A failure in one listener is logged so the remaining listeners still
                        // receive the message.
                        try {
                            it.onMessageReceiver(message)
                        } catch (e: Exception) {
                            Log.w(TAG, "listener failed", e)
                        }
                    }
                }
            }
        } finally {
            listenerList.finishBroadcast()
        }
    }


    /**
     * Runs on the main thread; without a live client the delete request is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteMessageEvent) {
        val message = DeleteChatMessage()
        message.fromClientNo = event.fromClientNo
        message.toClientNo = event.toClientNo
        client?.let {
            it.sendMessage(message)
        }
    }

    fun createConnect() {
        // After closeConnect, client is always null, so each call builds and connects a fresh
        // client and the old one stays closed.
        serviceUri ?: throw RuntimeException("server uri is null")
        closeConnect()
        if (client == null) {
            client = object : NlxWebSocketClient(serviceUri!!) {
                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                    super.onClose(code, reason, remote)
                    // Only the live client connects again, once, RECONNECT_DELAY later (a failed connect
                    // closes too); one that was closed or replaced, or closed by onDestroy, stays closed.
                    if (!isCloseSocket && this@MessageManagerService.client === this) {
                        mHandler.sendEmptyMessageDelayed(RECONNECT_MESSAGE_WHAT, RECONNECT_DELAY)
                    }
                }

                // Hands each message to mHandler instead of handling it here, so routing happens
                // on the handler's thread.
                override fun onMessage(message: com.ralvanix.message.Message) {
                    val msg = mHandler.obtainMessage()
                    msg.what = NEW_MESSAGE
                    msg.obj = message
                    mHandler.sendMessage(msg)
                }
            }
        }
        client?.connect()
    }

    private fun setServiceUri(serviceUri: URI) {
        // Replacing the URI reconnects at once, dropping any connection to the previous server.
        this.serviceUri = serviceUri
        createConnect()
    }


    inner class MessageManagerBinder : IMessageManager.Stub() {


        @Throws(RemoteException::class)
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (checkCallingOrSelfPermission(MESSAGE_SERVICE_PERMISSION) == PackageManager.PERMISSION_DENIED)
                return false
            val packages = packageManager.getPackagesForUid(Binder.getCallingUid())
            val packageName = (if (packages != null && packages.isNotEmpty()) packages[0] else "") ?: ""
            if (!packageName.startsWith(MESSAGE_SERVICE_PREF)) return false
            return super.onTransact(code, data, reply, flags)
        }

        override fun registerListener(listener: IMessageListener?) {
            listenerList.register(listener)
        }

        override fun unregisterListener(listener: IMessageListener?) {
            listenerList.unregister(listener)

        }

        override fun requestHistoryMessage(fromClientNo: String?, toClientNo: String?, page: Int) {
            // Dropped without notice when no connection exists.
            client?.let {
                it.sendMessage(HistoryRequestMessage(fromClientNo, toClientNo, page))
            }
        }

        override fun sendMessage(message: com.ralvanix.message.Message) {
            client?.let {
                it.sendMessage(message)
            }
        }

    }
}
