/*
 * Paged request with a theme id and a tag that defaults to "1".
 */
package com.ralvanix.obleto.model.request

class Activity1InfoRequest(
    pageNum: Int,
    val tag: String = "1",
    private val themeId: Long
) : BasePageRequest(pageNum)
