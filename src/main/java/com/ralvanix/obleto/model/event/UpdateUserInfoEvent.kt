package com.ralvanix.obleto.model.event

/**
 * 更新用户信息
 */
class UpdateUserInfoEvent()
