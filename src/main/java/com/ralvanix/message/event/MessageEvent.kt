/*
 * EventBus payload for a new message when no remote listener is registered.
 */
package com.ralvanix.message.event

import com.ralvanix.message.Message

class MessageEvent(val message: Message)
