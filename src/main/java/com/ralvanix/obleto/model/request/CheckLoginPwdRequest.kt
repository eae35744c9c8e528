/*
 * Open class holding a single verification code, which subclasses can extend.
 */
package com.ralvanix.obleto.model.request

open class CheckLoginPwdRequest (
    var verificationCode: String
)
