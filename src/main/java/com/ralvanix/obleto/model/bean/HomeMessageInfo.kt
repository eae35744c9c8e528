package com.ralvanix.obleto.model.bean

import com.ralvanix.message.MessageReceiveBody
import java.io.Serializable

/**
 * One row of the message index: a server category (system, order...) with its latest content and
 * unread count, or a chat conversation from the local cache, which alone sets unReadMessage.
 */
class HomeMessageInfo(
        var type: String? = null,
        var content: String? = null,
        var pic: String? = null,
        var unreadCount: Int = 0,
        var unReadMessage: MessageReceiveBody? = null
) : Serializable
