/*
 * Paged request for one vouId, which defaults to 0 when omitted.
 */
package com.ralvanix.obleto.model.request

class FpqDetailRequest(
    page: Int,
    val vouId: Long = 0
) : BasePageRequest(page)
