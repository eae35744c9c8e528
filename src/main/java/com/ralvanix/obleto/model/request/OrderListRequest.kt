package com.ralvanix.obleto.model.request

/**
 *
 * 描述 : 订单列表请求
 *
 *
 */
class OrderListRequest(page: Int = 0, var type: Int, pageSize: Int) :
    BasePageRequest(page, pageSize)
