package com.ralvanix.obleto.model.request

import app.util.EncryptTool

data class LoginByPwdRequest(
        var mobile: String,
        var password: String
){
    init {
        // the password is sent as its lower-case MD5 hex digest
        password = EncryptTool.encryptMD5ToString(password)
            .lowercase()
    }
}
