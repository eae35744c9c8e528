package com.ralvanix.obleto.model.request

/**
 *
 * 描述 : 支付请求
 *
 *
 */
class PaySnRequest(val paySn: String)
