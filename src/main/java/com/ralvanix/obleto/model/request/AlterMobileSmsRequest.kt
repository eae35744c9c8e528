/*
 * Carries just a mobile number, with no verification code field.
 */
package com.ralvanix.obleto.model.request

class AlterMobileSmsRequest(
    var mobile: String
)
