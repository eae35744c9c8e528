package com.ralvanix.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import app.ui.common.UserSession

/**
 * Application base: keeps the running instance and the logged-in user's session.
 */
open class BaseApplication : Application() {

    /**
     * Set by the application subclass once it has built the session; null until then.
     */
    var userSession: UserSession? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    /**
     * Name of the process this code runs in, or null when the system does not list it.
     */
    fun getProcessName(context: Context): String? {
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    companion object {
        lateinit var instance: BaseApplication
            private set
    }
}
