/*
 * Paged request that adds a status filter, which defaults to 0.
 */
package com.ralvanix.obleto.model.request

class OrderServiceListRequest(
    page: Int, val
    status: Int = 0
) : BasePageRequest(page)
