package com.ralvanix.obleto.model.response

/**
 * "access_token": "ACCESS_TOKEN",
 * "expires_in": 7200,
 * "refresh_token": "REFRESH_TOKEN",
 * "openid": "OPENID",
 * "scope": "SCOPE",
 * "unionid": "UNIONID"
 */
class WxAccessTokenResponse constructor(
        var access_token: String? = "",
        var expires_in: Long? = 0,
        var refresh_token: String? = "",
        var openid: String? = "",
        var scope: String? = "",
        var unionid: String? = ""
) : WxResponse()
