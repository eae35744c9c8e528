/*
 * Returns the same fragment passed at construction on every invocation.
 */
package com.ralvanix.obleto.view.fragment

import androidx.fragment.app.Fragment

class FragmentProvider11(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
