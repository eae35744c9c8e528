/*
 * Gives any fragment a one-call way to build its view model factory.
 */
package app.obleto.nav

import androidx.fragment.app.Fragment

fun Fragment.getViewModelFactory(): ViewModelFactory {
    return ViewModelFactory(this)
}
