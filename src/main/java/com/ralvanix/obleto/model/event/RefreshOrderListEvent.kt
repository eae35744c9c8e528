package com.ralvanix.obleto.model.event

/**
 * 刷新订单列表
 */
class RefreshOrderListEvent()
