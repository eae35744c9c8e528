/*
 * On construction, password becomes its lowercased encryptMD5ToString result and passwordSafeScale
 * is recomputed.
 */
package com.ralvanix.obleto.model.request

import app.util.EncryptTool

/**
 *
 * 描述 : 重置密码请求
 *
 *
 */
data class ResetPwdRequest(var mobile: String, var verificationCode: String, var password: String, var passwordSafeScale: String = "0.5") {

    init {
        // Uses the raw length before hashing: up to 11 characters gives "0.5", else "1".
        if (password.length <= 11) {
            passwordSafeScale = "0.5"
        } else {
            passwordSafeScale = "1"
        }
        password = EncryptTool.encryptMD5ToString(password).lowercase()
    }
}
