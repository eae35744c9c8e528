/*
 * Event with mutable token, expires and openId strings, all required.
 */
package com.ralvanix.obleto.model.event

class LoginByTencentEvent(
        var token: String,
        var expires: String,
        var openId: String
)
