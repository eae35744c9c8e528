/*
 * Keeps an api and a loginHelper reference and adds no state or behaviour of its own.
 */
package com.ralvanix.obleto.vm

import com.ralvanix.core.model.vm.BaseViewModel
import app.obleto.nav.MallApi
import app.account.LoginPresenter

class MainViewModel(private val api: MallApi, val loginHelper: LoginPresenter) : BaseViewModel() {
}
