package app.util

import android.util.Log

/** The app's own debug log: every message goes to logcat under one tag. */
object Logger {
    private const val TAG = "obleto"

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun debug(msg: String?) = log(msg)

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun error(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun error(t: Throwable?) {
        Log.e(TAG, t?.message.toString(), t)
    }

    @JvmStatic
    fun logError(t: Throwable?) = error(t)
}
