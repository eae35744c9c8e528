package com.ralvanix.obleto.model.request

/**
 *
 * 描述 : 充值请求
 *
 *
 */
class RechargeRequest(val amount: String?, val channelid: String)
