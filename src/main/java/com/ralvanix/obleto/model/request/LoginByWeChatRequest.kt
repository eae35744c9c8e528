package com.ralvanix.obleto.model.request

/**
 *
 * 描述 : 微信登录调用参数
 *
 *
 */
open class LoginByWeChatRequest(var openId: String)
