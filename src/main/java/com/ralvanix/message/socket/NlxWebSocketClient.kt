/*
 * Keeps a WebSocket connection alive with a ping every 30 seconds and turns incoming JSON frames
 * into typed Message objects for a subclass. onOpen starts the heartbeat on mHandler, which pings
 * and reschedules itself until onClose or onError removes the pending message. Frames are routed
 * by their "code" field to a Gson target type and passed to the abstract onMessage(Message).
 * sendMessage serializes outgoing messages only while the socket is open.
 */
package com.ralvanix.message.socket

import android.os.Handler
import android.util.Log
import com.google.gson.Gson
import com.ralvanix.message.HistoryResponseMessage
import com.ralvanix.message.Message
import com.ralvanix.message.MessageReceiveBody
import com.ralvanix.message.ProductBuyResponseMessage
import com.ralvanix.message.UnReadMessage
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import java.net.URI

/**
 * WebSocket 客户端
 * @param serviceUri
 *              服务器地址
 */
abstract class NlxWebSocketClient(private val serviceUri: URI) :WebSocketClient(serviceUri) {

    companion object {
        //心跳延迟时间
        private const val HEART_DELAY :Long = 30 * 1000
        //心跳消息 what
        private const val HEART_MSG :Int = 100
    }

    private val gson = Gson()

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates this
     * client. Heartbeats therefore run on that thread, and construction needs a thread that has a
     * Looper.
     */
    private val mHandler:Handler = object :Handler(){
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            sendPing()
            this.sendEmptyMessageDelayed(HEART_MSG,HEART_DELAY)
        }
    }

    /**
     * 停止心跳
     */
    private fun cancelTimer(){
        mHandler.removeMessages(HEART_MSG)
    }

    /**
     * WebSocket 关闭回调
     * @param code
     *              状态码
     * @param reason
     *              描述
     * @param remote
     *              是否由远端发起
     */
    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        Log.d("nlx_obleto_Msg","关闭连接：code = $code,reason = $reason,remote = $remote")
        cancelTimer()
    }

    /**
     * WebSocket 连接异常
     * @param ex:异常
     */
    override fun onError(ex: java.lang.Exception?) {
        Log.d("nlx_obleto_Msg","连接异常：url = $serviceUri,ex = ${ex?.message}")
        cancelTimer()
    }

    /**
     * WebSocket 接收到服务端发来的消息
     * @param message
     *              服务端发过来的消息
     */
    override fun onMessage(message: String) {
        val thread = Thread.currentThread()
        Log.d("nlx_obleto_Msg","获取到新消息（当前线程${thread.name}）：$message")
        // Text that is not a JSON object makes this constructor throw a JSONException, which is
        // not caught here.
        val js = org.json.JSONObject(message)
        val code = js.optString("code")

        var msg: Message? = null

        // Codes are compared as strings. Any code other than the four below leaves msg null, so
        // the frame is logged but not delivered.
        when (code) {
            "1001" -> {
                // For 1001 only the nested body object is parsed and wrapped in a fresh Message.
                // The other codes parse the whole frame into their own subtype.
                msg = gson.fromJson(js.optJSONObject("body").toString(), MessageReceiveBody::class.java).let {
                    Message().apply {
                        this.code = "1001"
                        getBody = it
                    }
                }
            }

            "2001" -> {
                msg = gson.fromJson(message, UnReadMessage::class.java)
            }

            "1003" -> {
                msg = gson.fromJson(message, HistoryResponseMessage::class.java)
            }

            "9002" -> {
                msg = gson.fromJson(message, ProductBuyResponseMessage::class.java)
            }
            else -> {}
        }

        msg?.let {
            onMessage(it)
        }
    }

    /**
     * WebSocket 建立连接回调
     * @param handshakedata:握手数据
     */
    override fun onOpen(handshakedata: ServerHandshake?) {
        Log.d("nlx_obleto_Msg","连接成功,${serviceUri}")
        // Posted with no delay, so the first ping goes out as soon as the handler runs. After
        // that, each handled message schedules the next one HEART_DELAY ms later.
        mHandler.sendEmptyMessage(HEART_MSG)
    }

    /**
     * 接收消息
     * @param message
     *              服务端发过来的消息
     */
    abstract fun onMessage(message : Message)

    /**
     * 发送消息
     * @param message
     *              要发送的消息
     */
    fun sendMessage(message : Message){
        if(isOpen) {
            val sendBody = message.sendBody
            // When the message carries a sendBody, only that object is serialized; otherwise the
            // whole message is.
            val json = gson.toJson(sendBody ?: message)
            send(json)
            Log.d("nlx_obleto_Msg","发送消息：$json")
        }
    }

    // WebSocket 断开时会抛异常
    override fun sendPing() {
        try {
            super.sendPing()
        } catch (e: Exception) {
        }
    }
}
