package app.livedata

import d.n.l_2
import d.n.q
import d.n.r

import f.m.b.b

import java.util.concurrent.atomic.AtomicBoolean

//open修饰的类可被继承
open class SingleEventLiveData<T> : q<T>() {

    /**
     * Set on every l call and cleared by the first wrapper that delivers, so each value reaches
     * one observer at most once.
     */
    val pending = AtomicBoolean(false)

    override fun g(owner: l_2, observer: r<in T>) {

        if (f()) {
            b.f("Multiple observers registered but only one will be notified of changes.")

        }

        // Only forward a value while one is pending
        super.g(owner, object : r<T> {
            override fun a(t: T) {
                // compareAndSet means only one of several wrappers can claim a given value.
                if (pending.compareAndSet(true, false)) {
                    observer.a(t)
                }
            }
        })
    }

    /**
     * The flag is raised before super.l so the delivering wrapper sees it.
     */
    override fun l(t: T?) {
        pending.set(true)
        super.l(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */

    fun clearValue() {
        l(null)
    }
}
