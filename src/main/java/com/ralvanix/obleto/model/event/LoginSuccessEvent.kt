package com.ralvanix.obleto.model.event

/**
 * 登录成功
 */
class LoginSuccessEvent(
        var isFromService: Boolean = false //是否是客服界面登录成功
)
