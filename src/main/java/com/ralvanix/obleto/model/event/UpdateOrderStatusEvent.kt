package com.ralvanix.obleto.model.event

/**
 * 订单状态变化
 */
class UpdateOrderStatusEvent()
