package com.ralvanix.core.util

import android.content.Context

object ScreenUtil {

    /** Width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
