package com.ralvanix.obleto.model.event

/**
 * 订单评价成功
 */
class OrderEvalSuccessEvent()
