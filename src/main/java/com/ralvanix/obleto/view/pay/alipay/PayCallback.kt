package com.ralvanix.obleto.view.pay.alipay

/** The answer of the Alipay app to a payment: the raw result on success, the reason otherwise. */
interface PayCallback {
    fun onSuccess(info: String)

    fun onError(info: String)
}
