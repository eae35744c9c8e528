/*
 * Paged request filtered by status; page defaults to the first page, 1.
 */
package com.ralvanix.obleto.model.request

class HistoryTgOrderRequest(page: Int = 1, val status: Int) : BasePageRequest(page)
