/*
 * Paged message list request; page defaults to 0, and pageSize must be given.
 */
package com.ralvanix.obleto.model.request

class HomeOrderMsgListRequest(var msgId: Long?, var type: Int?, page: Int = 0, pageSize: Int) : BasePageRequest(page, pageSize)
