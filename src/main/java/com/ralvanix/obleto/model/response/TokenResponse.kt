/*
 * Wraps a token payload; each read of token composes the authorization string and stores it and
 * the refresh token through SpHelper.
 */
package com.ralvanix.obleto.model.response

import app.util.SpHelper as SpUtil

class TokenResponse : MallResponse<TokenResponse.Token>() {

    val token: String get() {
        // Joins type and token with one space, so type "t" and token "a" give "t a"; null data
        // renders as "null null".
        val tokenW = "${data?.token_type} ${data?.access_token}"
        SpUtil.put("_nlx_login_token", tokenW)
        SpUtil.put("_nlx_refresh_token", data?.refresh_token ?: "")
        return tokenW
    }

    data class Token constructor(
            var access_token: String = "",
            var token_type: String = "",
            var refresh_token: String = ""
    )
}
