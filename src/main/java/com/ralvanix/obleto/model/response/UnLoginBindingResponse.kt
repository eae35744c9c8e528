/*
 * Wraps an auth payload holding a nested token and an icon-upload flag; reading token composes the
 * authorization string and stores it and the refresh token through SpHelper.
 */
package com.ralvanix.obleto.model.response

import app.util.SpHelper as SpUtil

class UnLoginBindingResponse : MallResponse<UnLoginBindingResponse.Auth>() {

    val token: String get() {
        val tokenW = "${data?.oauth2AccessToken?.token_type} ${data?.oauth2AccessToken?.access_token}"
        SpUtil.put("_nlx_login_token", tokenW)
        SpUtil.put("_nlx_refresh_token", data?.oauth2AccessToken?.refresh_token ?: "")
        return tokenW
    }

    fun needUploadIcon(): Boolean {
        // Only the exact string "1" asks for an upload; null data or any other value gives false.
        return "1" == data?.iconUpload
    }

    class Auth constructor(
            var oauth2AccessToken: TokenResponse.Token,
            var iconUpload: String
    )
}
