/*
 * Holds the set-password fields; init replaces both constructor values with a length-based scale
 * and the lowercase MD5 hex of the password.
 */
package com.ralvanix.obleto.model.request

import app.util.EncryptTool

/**
 * 注册密码操作对象
 */
class SetLoginPwdRequest(verificationCode: String, password: String, passwordSafeScale: String = "0.5") : CheckLoginPwdRequest(verificationCode) {

    var password = password
    var passwordSafeScale = passwordSafeScale

    init {

        // The scale is read before hashing: 8 characters give "0.5", 12 give "1".
        this.passwordSafeScale = if (password.length <= 11) "0.5" else "1"
        this.password = EncryptTool.encryptMD5ToString(password).lowercase()
    }
}
