/*
 * Paging base class: subclasses pass pageNum, and pageSize defaults to 20.
 */
package com.ralvanix.obleto.model.request

const val DEFAULT_PAGE_SIZE = 20

open class BasePageRequest(
    var pageNum: Int = 0,
    var pageSize: Int = DEFAULT_PAGE_SIZE
)
