package com.ralvanix.obleto.model.event

/**
 * 微信支付结果
 */
class PayByWxEvent(val result: Boolean = false)
