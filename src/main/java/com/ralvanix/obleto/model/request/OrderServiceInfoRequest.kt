package com.ralvanix.obleto.model.request

/**
 *
 * 描述 : 售后详情请求
 *
 */
class OrderServiceInfoRequest(val orderId: Long, val orderItemList: List<Long>)
