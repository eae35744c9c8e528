/*
 * Sticky EventBus payload for a message MessageManagerService routes as history.
 */
package com.ralvanix.message.event

import com.ralvanix.message.Message

class HistoryMessageEvent(val message: Message)
