/*
 * Registration payload whose init block rates password strength by length, then replaces the
 * password with its lowercase MD5 string.
 */
package com.ralvanix.obleto.model.request

import app.util.EncryptTool

class ComRegisterRequest(
    val adminMobile: String?,
    val bankAccount: String?,
    val bankName: String?,
    val orgAddr: String?,
    val orgCode: String?,
    val orgName: String?,
    // 原始密码
    var orgPassword: String,
    val orgTelephone: String?,
    val orgUserName: String?,
    // 登陆密码强度
    var passwordSafeScale: String = "0.5",
    val sourceType: Int = 4
) {
    init {
        // Overrides any scale passed in: 11 characters gives "0.5" and 12 gives "1".
        passwordSafeScale = if (orgPassword.length <= 11) "0.5" else "1"
        // Must run after the length check, because the hash hides the original length.
        orgPassword = EncryptTool.encryptMD5ToString(orgPassword).lowercase()
    }
}
