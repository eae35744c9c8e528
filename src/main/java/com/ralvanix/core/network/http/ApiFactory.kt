package com.ralvanix.core.network.http

import com.ralvanix.core.config.Config
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds Retrofit services (JSON, RxJava 2) on [client], by default against the back end. */
class ApiFactory(private val client: OkHttpClient) {
    fun <T> create(service: Class<T>, baseUrl: String = Config.baseUrl): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(service)
}
