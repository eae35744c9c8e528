package com.ralvanix.obleto

import androidx.fragment.app.Fragment
import app.obleto.nav.ViewModelFactory
import app.obleto.nav.getViewModelFactory as newViewModelFactory

/**
 * The names the screens use for app.obleto.nav.getViewModelFactory: each call returns a new
 * factory bound to the given fragment.
 */
val Fragment.viewModelFactory: ViewModelFactory
    @JvmName("viewModelFactoryOf") get() = newViewModelFactory()

@JvmName("viewModelFactoryFor")
fun Fragment.viewModelFactory(): ViewModelFactory = newViewModelFactory()

fun viewModelFactory(fragment: Fragment): ViewModelFactory = fragment.newViewModelFactory()

fun getViewModelFactory(fragment: Fragment): ViewModelFactory = fragment.newViewModelFactory()

fun createViewModelFactory(fragment: Fragment): ViewModelFactory = fragment.newViewModelFactory()
