package com.ralvanix.obleto.model.request

/**
 *
 * 描述 : 退款记录请求
 *
 *
 */
class RefundHistoryRequest(val id: Long)
