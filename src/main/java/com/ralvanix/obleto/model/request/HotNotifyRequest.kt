/*
 * Paged notification request whose showStatus defaults to 1.
 */
package com.ralvanix.obleto.model.request

class HotNotifyRequest(page: Int, val showStatus: Int = 1) : BasePageRequest(page)
