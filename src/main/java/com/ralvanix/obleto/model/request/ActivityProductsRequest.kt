package com.ralvanix.obleto.model.request

class ActivityProductsRequest(
    val themeId: Long,
    type: Int
) : BasePageRequest(
)
