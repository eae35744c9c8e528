package com.ralvanix.obleto.model.event

/**
 * token过期
 */
class TokenValidateEvent(var reason: String)
