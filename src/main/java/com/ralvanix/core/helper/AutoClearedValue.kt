package com.ralvanix.core.helper

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property that drops its value when the given lifecycle is destroyed, then runs onClear. Reading
 * it while no value is set throws.
 */
abstract class AutoClearedValue<T, O>(lifecycle: Lifecycle, private val onClear: (() -> Unit)? = null) :
        ReadWriteProperty<O, T>, DefaultLifecycleObserver {

    private var value: T? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The owner's own onDestroy() runs after this event and may still read the value
        // (WebBrowserFragment destroys its web view there), so it is dropped on the next turn.
        val old = value
        Handler(Looper.getMainLooper()).post {
            if (value === old) {
                value = null
                onClear?.invoke()
            }
        }
    }

    override fun getValue(thisRef: O, property: KProperty<*>): T =
            value ?: throw IllegalStateException("${property.name} read while not set")

    override fun setValue(thisRef: O, property: KProperty<*>, value: T) {
        this.value = value
    }
}
