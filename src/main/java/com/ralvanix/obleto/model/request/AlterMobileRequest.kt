/*
 * Pairs a mobile number with a verification code, and both are required.
 */
package com.ralvanix.obleto.model.request

class AlterMobileRequest(
    var mobile: String,
    var verificationCode: String
)
