package com.ralvanix.obleto.vm

import app.net.HttpClient
import com.ralvanix.core.model.vm.BaseBindingViewModel

/**
 * 账号与安全
 */
class AccountAndSafeViewModel(val client:HttpClient):BaseBindingViewModel() {

}
