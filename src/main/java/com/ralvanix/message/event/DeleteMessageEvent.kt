/*
 * EventBus payload naming the two clients whose chat MessageManagerService deletes.
 */
package com.ralvanix.message.event

class DeleteMessageEvent(val fromClientNo: String? = "", val toClientNo: String? = "")
