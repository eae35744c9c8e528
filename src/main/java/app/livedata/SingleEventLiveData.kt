package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.orhanobut.logger.Logger

import java.util.concurrent.atomic.AtomicBoolean

//open修饰的类可被继承
open class SingleEventLiveData<T> : MutableLiveData<T>() {

    /**
     * Set on every l call and cleared by the first wrapper that delivers, so each value reaches
     * one observer at most once.
     */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            Logger.w("Multiple observers registered but only one will be notified of changes.")

        }

        // Only forward a value while one is pending
        super.observe(owner, object : Observer<T> {
            override fun onChanged(t: T) {
                // compareAndSet means only one of several wrappers can claim a given value.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        })
    }

    /**
     * The flag is raised before super.l so the delivering wrapper sees it.
     */
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */

    open fun clearValue() {
        setValue(null)
    }
}
