package com.ralvanix.obleto.model.request

/**
 * * 添加商户收藏请求

 */
class AddStoreCollectRequest(
    val memberId: Long,
    val storeId: ArrayList<Long>
)
