/*
 * Holds mobile number and SMS code for login; request() sets type 1 when loginAuto is true, else
 * 2.
 */
package com.ralvanix.obleto.model.request

data class LoginBySmsRequest(var mobile: String, var verificationCode: String, var type: Int = 1) {

    companion object {

        fun request(mobile: String, verificationCode: String, loginAuto: Boolean) =
            LoginBySmsRequest(mobile, verificationCode, if (loginAuto) 1 else 2)

    }
}
