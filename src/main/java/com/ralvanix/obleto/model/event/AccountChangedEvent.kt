package com.ralvanix.obleto.model.event

/**
 * 账号发生变化
 */
class AccountChangedEvent()
