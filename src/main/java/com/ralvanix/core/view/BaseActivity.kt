/*
 * Base activity that clears its optional RxJava CompositeDisposable in onDestroy, before the
 * framework teardown, and lets fragments install a Toolbar as the support action bar.
 */
package com.ralvanix.core.view

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar

open class BaseActivity : DefaultActivity() {

    var disposables: io.reactivex.disposables.CompositeDisposable? = null

    /**
     * 清除绑定事件
     */
    protected fun disposeAll() {
        disposables?.clear()
    }

    @LayoutRes
    protected open fun getLayoutId() : Int = 0

    override fun onDestroy() {
        disposeAll()
        super.onDestroy()
    }

    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }
}
