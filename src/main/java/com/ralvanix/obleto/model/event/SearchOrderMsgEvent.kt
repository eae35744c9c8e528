package com.ralvanix.obleto.model.event

/**
 * 查找订单信息
 */
class SearchOrderMsgEvent()
