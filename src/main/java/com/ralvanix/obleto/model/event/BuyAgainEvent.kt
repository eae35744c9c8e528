package com.ralvanix.obleto.model.event

/**
 * 再次购买
 */
class BuyAgainEvent(var orderId: Long)
