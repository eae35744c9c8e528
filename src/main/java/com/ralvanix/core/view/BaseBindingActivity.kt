/*
 * Activity base that inflates getLayoutId() with data binding in onCreate and keeps the binding in
 * an autoCleared delegate; it also hands out the injected Dagger injector so that hosted fragments
 * can be injected.
 */
package com.ralvanix.core.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.common.autoCleared
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseBindingActivity<T: ViewDataBinding> : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector() = dispatchingAndroidInjector

    private val bindingDelegate = autoCleared<T>()

    private var mBinding by bindingDelegate

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs getLayoutId() to return a real layout; the default 0 is not one.
        val binding = DataBindingUtil.setContentView<T>(this, getLayoutId())
        // setContentView both sets the layout as this activity's content and returns its binding,
        // which is then stored here.
        setBinding(binding)
    }

    fun setBinding(binding: T) {
        mBinding = binding
    }
}
