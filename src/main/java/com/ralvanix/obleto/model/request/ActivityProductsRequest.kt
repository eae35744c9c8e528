/*
 * Paged request for a theme id, using the default page size of 20.
 */
package com.ralvanix.obleto.model.request

class ActivityProductsRequest(
    val themeId: Long,
    pageNum: Int
) : BasePageRequest(pageNum)
