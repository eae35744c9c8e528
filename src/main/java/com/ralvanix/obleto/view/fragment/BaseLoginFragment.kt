/*
 * Base class for screens that need a logged-in user. Subclasses supply a LoginPresenter, and
 * isPreloaded reports whether that presenter is logged in. Lazy loading is switched on, and
 * onLazyLoad navigates to the verify-code login action.
 */
package com.ralvanix.obleto.view.fragment

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import app.obleto.nav.ObletoDirections
import app.account.LoginPresenter

abstract class BaseLoginFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    abstract fun getLoginForm(): LoginPresenter

    override fun isPreloaded(): Boolean {
        // The presenter is fetched again on every call, so a subclass must be able to return it
        // whenever the base class asks.
        return getLoginForm().isLoggedIn()
    }

    override fun isLazyLoadEnabled(): Boolean = true

    /**
     * The lazy-load step navigates to the login action from ObletoDirections.
     */
    override fun onLazyLoad() {
        findNavController().navigate(ObletoDirections.createActionToLoginByVerifyCode())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
