package app.util

import com.orhanobut.hawk.Hawk

/** The app's key-value store (Hawk); the same keys are also read and written through Hawk directly. */
object SpHelper {
    @JvmStatic
    fun <T> put(key: String, value: T): Boolean = Hawk.put(key, value)

    @JvmStatic
    fun get(key: String): Any? = Hawk.get<Any>(key)

    @JvmStatic
    fun <T> get(key: String, default: T): T = Hawk.get(key, default)

    @JvmStatic
    fun getString(key: String, default: String): String = Hawk.get(key, default)

    @JvmStatic
    fun remove(key: String): Boolean = Hawk.delete(key)
}
