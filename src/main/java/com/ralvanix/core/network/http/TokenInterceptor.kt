package com.ralvanix.core.network.http

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the login token of [store] ("<type> <token>") as the Authorization header while there is one. */
class TokenInterceptor(private val store: TokenStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = store.token
        val request = chain.request()
        if (token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", token).build())
    }
}
