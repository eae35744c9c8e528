/*
 * Holds only a mobile number as the whole request body.
 */
package com.ralvanix.obleto.model.request

data class LoginSmsRequest(var mobile: String)
