package com.ralvanix.core.config

import android.content.Context
import com.ralvanix.core.BaseApplication
import com.ralvanix.core.R
import java.io.File

/**
 * Where the app keeps its files, and where its back end is: the settings in res/values/config.xml,
 * read on first use; a test may set other addresses here.
 */
object Config {
    var baseUrl: String = ""
        get() = field.ifEmpty { BaseApplication.instance.getString(R.string.mall_base_url) }

    var socketUrl: String = ""
        get() = field.ifEmpty { BaseApplication.instance.getString(R.string.mall_socket_url) }

    /** Host of the WeChat / QQ sign-in APIs. */
    var authBaseUrl: String = ""
        get() = field.ifEmpty { BaseApplication.instance.getString(R.string.auth_base_url) }

    fun getImagePath(context: Context): File = appDir(context, "image")

    fun getFilePath(context: Context): File = appDir(context, "file")

    fun getCacheDir(context: Context): File = context.externalCacheDir ?: context.cacheDir

    private fun appDir(context: Context, name: String) =
        File(context.getExternalFilesDir(null) ?: context.filesDir, name).apply { mkdirs() }
}
