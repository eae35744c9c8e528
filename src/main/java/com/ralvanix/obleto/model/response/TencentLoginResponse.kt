/*
 * Carries the openid and access token of a Tencent login, plus the inherited ret and msg status.
 */
package com.ralvanix.obleto.model.response

class TencentLoginResponse constructor(
        var openid: String? = "",
        var access_token: String? = ""
) : TencentResponse()
