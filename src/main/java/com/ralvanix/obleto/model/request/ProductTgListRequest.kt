package com.ralvanix.obleto.model.request

/**
 *
 * 描述 : 商品促销列表
 *
 *
 */
class ProductTgListRequest(page: Int = 1, val productName: String = "", val storeId: Long? = null): BasePageRequest(page)
