/*
 * Paged request with no extra fields, starting at page 0.
 */
package com.ralvanix.obleto.model.request

class AccountDetailRequest(
    pageNum: Int = 0
) : BasePageRequest(pageNum)
