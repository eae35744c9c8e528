/*
 * Holds a MallApi reference and a private single-event holder typed Any, and declares no methods.
 */
package com.ralvanix.obleto.vm

import app.livedata.SingleEventLiveData
import app.obleto.nav.MallApi
import com.ralvanix.core.model.vm.BaseBindingViewModel

class CountryCouponViewModel(
    private val api: MallApi
) : BaseBindingViewModel() {
    private val ruleInfo = SingleEventLiveData<Any>()
}
