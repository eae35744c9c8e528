package com.ralvanix.obleto.vm

import com.ralvanix.core.network.http.ApiFactory
import com.ralvanix.core.model.vm.BaseBindingViewModel

/**
 * 账号与安全
 */
class AccountAndSafeViewModel(val client: ApiFactory):BaseBindingViewModel() {

}
