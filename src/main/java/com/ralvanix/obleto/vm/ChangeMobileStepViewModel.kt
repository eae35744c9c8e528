/*
 * Checks the new mobile typed into the form: empty or malformed input shows a toast and stops, and
 * only when both checks pass does it call clearValue on nextStepEvent.
 */
package com.ralvanix.obleto.vm

import android.text.TextUtils
import androidx.databinding.ObservableField
import app.livedata.SingleEventLiveData
import app.util.PriceFormatter
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.obleto.R

class ChangeMobileStepViewModel : BaseBindingViewModel() {
    val mobile = ObservableField<String>()
    val nextStepEvent = SingleEventLiveData<Void>()
    fun submit() {
        if (TextUtils.isEmpty(mobile.get())) {
            showToast(R.string.input_new_mobile_hint)
            return
        }
        if (!PriceFormatter.isMobile(mobile.get())) {
            showToast(R.string.mobile_number_error)
            return
        }
        nextStepEvent.clearValue()
    }
}
