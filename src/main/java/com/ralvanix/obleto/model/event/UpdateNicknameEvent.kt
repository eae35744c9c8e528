/*
 * Event carrying a required nickname string that receivers may reassign.
 */
package com.ralvanix.obleto.model.event

class UpdateNicknameEvent(var nickname: String)
